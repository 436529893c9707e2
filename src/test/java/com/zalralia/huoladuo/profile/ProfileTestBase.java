/*
 * Helpers shared by the profile tests. open() prepares the login and stored profile before
 * building a screen, and next() follows a screen that another one started. The other helpers type,
 * click, wait for toasts or list sizes, and read server rows. Each toast is reset after it
 * matches, so the next wait cannot be satisfied by an old one.
 */
package com.zalralia.huoladuo.profile;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;
import com.jungly.gridpasswordview.GridPasswordView;
import com.ypx.imagepicker.ImagePicker;
import com.zalralia.huoladuo.R;
import com.zalralia.huoladuo.ServerTestBase;
import com.zalralia.huoladuo.model.LSSOwn;
import com.zalralia.huoladuo.stubserver.Store;
import com.zalralia.huoladuo.utils.LssUserUtil;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;

/**
 * Stored login and profile (as MyFragment leaves them), then the screen; typing, clicks, toasts.
 */
public abstract class ProfileTestBase extends ServerTestBase {

    protected <T extends Activity> T open(Class<T> c, Intent intent) {
        // The profile is wrapped as {"code":200,"result":...} around the current u1 row and stored
        // through LssUserUtil, so the screen finds it locally when it is created; setup() runs
        // create, start and resume.
        login();
        String own = "{\"code\":200,\"result\":" + GsonUtils.toJson(u1()) + "}";
        new LssUserUtil(RuntimeEnvironment.getApplication()).putOwn(GsonUtils.fromJson(own, LSSOwn.class));
        return Robolectric.buildActivity(c, intent).setup().get();
    }

    /** The screen that from just started, started the way the system would. */
    protected static <T extends Activity> T next(Activity from, Class<T> c) {
        // getNextStartedActivity consumes the intent, so each started screen can be followed only
        // once; its class name is asserted before the screen is built with that same intent.
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent i = shadowOf(from).getNextStartedActivity();
        assertEquals(c.getName(), i.getComponent().getClassName());
        return Robolectric.buildActivity(c, i).setup().get();
    }

    /**
     * Sets the text directly; unlike click() it does not idle the main looper.
     */
    protected static void type(Activity a, int id, String s) {
        ((TextView) a.findViewById(id)).setText(s);
    }

    protected static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        // Runs whatever the click posted to the main looper before the caller goes on to wait.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for this toast, then forgets it. */
    protected static void toast(String s) {
        waitFor(() -> s.equals(ShadowToast.getTextOfLatestToast()));
        // Without the reset, a later toast() with the same text would match this stale toast at
        // once.
        ShadowToast.reset();
    }

    /** Types the password into the pay-password popup. */
    protected static void payPassword(String psw) {
        ((GridPasswordView) ShadowDialog.getLatestDialog().findViewById(R.id.pswView)).setPassword(psw);
    }

    protected static RecyclerView rows(Activity a, int n) {
        RecyclerView rv = a.findViewById(R.id.recycler_view);
        // Waits for the exact item count, then measures and lays the list out at 1000 by 5000 so
        // its rows exist as children for getChildAt.
        waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == n);
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 5000);
        return rv;
    }

    protected static Map<String, Object> u1() {
        // Reads the shipper row u1 from the server's store at call time.
        return server.store().byId("sys_user", "u1");
    }

    /** The shipper's balance plus delta, as the server writes it. */
    protected static String balance(int delta) {
        // Adds delta to the stored balance and formats it with two decimals; for example "1000.00"
        // with delta 100 gives "1100.00". setScale(2) without a rounding mode throws if the stored
        // value has more than two decimals.
        return new BigDecimal((String) u1().get("accountBalance")).add(BigDecimal.valueOf(delta)).setScale(2).toPlainString();
    }

    protected static Map<String, Object> rec(String table, String field, String value) {
        // Compares each row's field through Store.str and returns the first match, or null when
        // none matches.
        return server.store().table(table).stream().filter(r -> value.equals(Store.str(r.get(field)))).findFirst().orElse(null);
    }

    /** The picker hands back one "image" holding this text (what the OCR stand-in reads). */
    protected static void picture(String text) throws Exception {
        // Writes the text as the bytes of a.jpg in a fresh temp directory and sets the picker's
        // directory property to it.
        Path dir = Files.createTempDirectory("pick");
        Files.write(dir.resolve("a.jpg"), text.getBytes("UTF-8"));
        System.setProperty(ImagePicker.PICKER_DIR_PROPERTY, dir.toString());
    }
}
