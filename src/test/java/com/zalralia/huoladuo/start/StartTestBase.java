package com.zalralia.huoladuo.start;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.zalralia.huoladuo.ServerTestBase;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/**
 * What a user does on a screen, for the start area's tests.
 */
abstract class StartTestBase extends ServerTestBase {

    /** Taps v; the bindings' debouncing listener takes the next tap after the looper ran. */
    static void tap(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    /** Taps id and waits for the toast. */
    static void expect(Activity a, int id, String toast) {
        tap(a.findViewById(id));
        waitFor(() -> toast.equals(ShadowToast.getTextOfLatestToast()));
    }

    static String next(Activity a) {
        return shadowOf(a).getNextStartedActivity().getComponent().getClassName();
    }

    /** The screen a has just opened: asserts it is cls and launches it. */
    static <T extends Activity> T follow(Activity a, Class<T> cls) {
        Intent intent = shadowOf(a).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Sends a code from the screen; returns a wrong code and the right one. */
    static String[] codes(Activity a, int sendId, String phone) {
        expect(a, sendId, "短信已成功发送");
        String code = server.lastCode(phone);
        return new String[] {code.equals("111111") ? "222222" : "111111", code};
    }
}
