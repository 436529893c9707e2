/*
 * Checks the settings screen opened from the profile tab of a logged-in main screen: labels,
 * version check, contact dial, cache clearing, log out and account deletion. openSettings() sets a
 * push alias and waits for the stored profile before opening. Log out and deletion can then both
 * be checked with assertLoggedOut(): alias, user and profile gone, the login screen started and
 * settings finishing.
 */
package com.zalralia.huoladuo.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalralia.huoladuo.R;
import com.zalralia.huoladuo.ui.activity.LssLoginActivity;
import com.zalralia.huoladuo.ui.activity.LssMySettingActivity;
import com.zalralia.huoladuo.ui.activity.MainActivity;
import com.zalralia.huoladuo.utils.LssUserUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import cn.jpush.android.api.JPushInterface;

/**
 * Settings, reached from the profile tab: account labels, contact, version, cache, log out and
 * account deletion.
 */
public class SettingsTest extends StartTestBase {

    private LssMySettingActivity openSettings() {
        login();
        // The alias is set here so that clearing it on log out can be observed.
        JPushInterface.setAlias(null, 10001, "u1");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(main.findViewById(R.id.menu_four));
        // Settings is opened only once the profile tab has stored the shipper profile.
        waitFor(() -> new LssUserUtil(main).getOwn() != null);
        tap(main.findViewById(R.id.iv_setting));
        return follow(main, LssMySettingActivity.class);
    }

    private static void assertLoggedOut(LssMySettingActivity a) {
        assertNull(JPushInterface.getAlias());
        assertNull(new LssUserUtil(a).getUser());
        assertNull(new LssUserUtil(a).getOwn());
        assertEquals(LssLoginActivity.class.getName(), next(a));
        assertTrue(a.isFinishing());
    }

    private static View withText(View v, String text) {
        // Depth-first search that returns the first view whose text equals the given text exactly,
        // or null; contentEquals also compares styled text.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = withText(((ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void showsAccountStateAndClearsCache() throws Exception {
        LssMySettingActivity a = openSettings();
        assertEquals("修改支付密码", ((TextView) a.findViewById(R.id.tv_zhifumima)).getText().toString());
        assertEquals("1.0.0", ((TextView) a.findViewById(R.id.tv_version)).getText().toString());
        tap(a.findViewById(R.id.ll_banbengengxin));
        assertEquals("当前版本1.0.0为最新版本", ShadowToast.getTextOfLatestToast());
        tap(a.findViewById(R.id.ll_lianxiwomen));
        // The contact entry must start a dial intent whose data is this tel: URI.
        assertEquals("tel:0000-0000000", shadowOf(a).getNextStartedActivity().getData().toString());

        File junk = new File(a.getCacheDir(), "junk.bin");
        // A 2048-byte file in the cache directory must be gone after the confirm dialog's
        // tv_confirm is clicked.
        Files.write(junk.toPath(), new byte[2048]);
        tap(a.findViewById(R.id.clear_ll));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        assertEquals("清除成功", ShadowToast.getTextOfLatestToast());
        assertFalse(junk.exists());
    }

    @Test
    public void logOutReturnsToLogin() {
        LssMySettingActivity a = openSettings();
        tap(a.findViewById(R.id.tv_tuichu));
        // Confirms the log-out alert through its positive button.
        tap(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE));
        assertLoggedOut(a);
    }

    @Test
    public void deletingTheAccountRemovesIt() {
        // A copy of the row is taken first because deletion removes it from the store; finally
        // re-inserts the copy only when the row is missing, so later tests still have u1.
        Map<String, Object> shipper = new LinkedHashMap<>(server.store().byId("sys_user", "u1"));
        try {
            LssMySettingActivity a = openSettings();
            tap(a.findViewById(R.id.ll_cancel_login));
            // Clicks the button found by its exact text in the latest dialog's view tree.
            withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "已清楚风险，确定注销").performClick();
            waitFor(() -> "注销成功".equals(ShadowToast.getTextOfLatestToast()));
            // The server row must be gone, and the app must be logged out just as after a plain
            // log out.
            assertNull(server.store().byId("sys_user", "u1"));
            assertLoggedOut(a);
        } finally {
            if (server.store().byId("sys_user", "u1") == null) server.store().insert("sys_user", shipper);
        }
    }
}
