package com.zalralia.huoladuo;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;


import com.blankj.utilcode.util.GsonUtils;
import com.zalralia.huoladuo.model.LSSLogin;
import com.zalralia.huoladuo.network.Net;
import com.zalralia.huoladuo.stubserver.StubServer;
import com.zalralia.huoladuo.utils.LssUserUtil;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

/**
 * Tests that talk to the stand-in server: one server per test class, the app's server setting
 * pointed at it, and helpers to store a login and wait for replies on the main looper.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTestBase {

    protected static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StubServer.start(0);
        System.setProperty(Net.SERVER_SETTING, server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        System.clearProperty(Net.SERVER_SETTING);
    }

    /** Stores the seeded shipper's login the way the login screen does, and returns its token. */
    protected String login() {
        String token = server.issueToken("u1");
        storeLogin(token);
        return token;
    }

    /** Stores the seeded shipper's login with this token, which the server may not know. */
    protected static void storeLogin(String token) {
        LSSLogin login = GsonUtils.fromJson("{\"code\":200,\"result\":{\"token\":\"" + token
                + "\",\"sysUserVO\":{\"id\":\"u1\",\"phone\":\"13800000000\"}}}", LSSLogin.class);
        new LssUserUtil(RuntimeEnvironment.getApplication()).putUser(login);
    }

    /** Runs the main looper until the condition holds (HTTP replies arrive on other threads). */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                break;
            }
        }
        fail("condition not met in time");
    }
}
