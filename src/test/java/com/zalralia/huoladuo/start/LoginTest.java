/*
 * Starts from the splash screen with no stored login and drives the login screen through both
 * password and SMS-code login against the test server. A successful login must open the main
 * screen, store a user with a token, set the push alias to u1, and leave the bank SDK's last clear
 * parameters with the shipper appid. The link test checks the agreement span and the
 * forgotten-password and register entries.
 */
package com.zalralia.huoladuo.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.TextView;

import com.abchina.openbank.opensdk.ABCOpenSdk;
import com.zalralia.huoladuo.R;
import com.zalralia.huoladuo.ui.activity.LssLoginActivity;
import com.zalralia.huoladuo.ui.activity.LssMyWangJiMiMaActivity;
import com.zalralia.huoladuo.ui.activity.LssMyZhuCeActivity;
import com.zalralia.huoladuo.ui.activity.LssZhuCeXieYiActivity;
import com.zalralia.huoladuo.ui.activity.MainActivity;
import com.zalralia.huoladuo.ui.activity.SplashActivity;
import com.zalralia.huoladuo.utils.LssUserUtil;

import org.junit.Test;
import org.robolectric.Robolectric;

import cn.jpush.android.api.JPushInterface;

/**
 * Fresh start -> login screen: password and SMS-code login against the stand-in server, and the
 * screens its links open.
 */
public class LoginTest extends StartTestBase {

    private static final String PHONE = "13800000000";

    private LssLoginActivity openLogin() {
        // With nothing stored, the splash finishes at once and starts the login screen, which
        // follow() builds.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertTrue(splash.isFinishing());
        return follow(splash, LssLoginActivity.class);
    }

    private static void assertLoggedIn(LssLoginActivity a) {
        // The main screen may start after the toast, so the test waits for that start before
        // next() consumes it.
        waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), next(a));
        assertNotNull(new LssUserUtil(a).getUser().getResult().getToken());
        assertEquals("u1", JPushInterface.getAlias());
        assertEquals("abc-shipper-0001", ABCOpenSdk.getLastClearParams().get("appid"));
    }

    @Test
    public void passwordLoginRefusesThenOpensMain() {
        LssLoginActivity a = openLogin();
        // tv_mmdl switches to password login, where et_yanzhengma1 holds the password.
        tap(a.findViewById(R.id.tv_mmdl));
        type(a, R.id.et_shoujihao, PHONE);
        type(a, R.id.et_yanzhengma1, "654321");
        // The agreement box is not ticked yet, so the login is refused before the password is
        // checked.
        expect(a, R.id.tv_login, "请先阅读并同意相关协议");
        tap(a.findViewById(R.id.iv_select));
        expect(a, R.id.tv_login, "手机号或密码错误");
        // A refused login must leave no user stored.
        assertNull(new LssUserUtil(a).getUser());
        type(a, R.id.et_yanzhengma1, "123456");
        expect(a, R.id.tv_login, "登录成功");
        assertLoggedIn(a);
    }

    @Test
    public void smsCodeLoginRefusesWrongCode() {
        LssLoginActivity a = openLogin();
        type(a, R.id.et_shoujihao, PHONE);
        tap(a.findViewById(R.id.iv_select));
        String[] code = codes(a, R.id.tv_yanzhengma, PHONE);
        type(a, R.id.et_yanzhengma, code[0]);
        expect(a, R.id.tv_login, "验证码错误");
        type(a, R.id.et_yanzhengma, code[1]);
        expect(a, R.id.tv_login, "登录成功");
        assertLoggedIn(a);
    }

    @Test
    public void linksOpenAgreementForgottenPasswordAndRegister() {
        LssLoginActivity a = openLogin();
        TextView protocol = a.findViewById(R.id.tv_protocol);
        waitFor(() -> protocol.getText().toString().contains("《货主注册协议》"));
        Spanned text = (Spanned) protocol.getText();
        // The first clickable span within the first 13 characters opens the privacy policy page;
        // its URL must keep the double slash exactly as built.
        text.getSpans(0, 13, ClickableSpan.class)[0].onClick(protocol);
        LssZhuCeXieYiActivity page = follow(a, LssZhuCeXieYiActivity.class);
        assertEquals("隐私政策", ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(server.baseUrl() + "jeecg-boot//big/screen/agreement?agreementCode=privacyPolicy",
                shadowOf((WebView) page.findViewById(R.id.wv_xieyi)).getLastLoadedUrl());
        // follow() already consumed the agreement page's start, so next() sees the
        // forgotten-password screen.
        tap(a.findViewById(R.id.tv_wangjimima));
        assertEquals(LssMyWangJiMiMaActivity.class.getName(), next(a));
        tap(a.findViewById(R.id.tv_zhuce));
        assertEquals(LssMyZhuCeActivity.class.getName(), next(a));
    }
}
