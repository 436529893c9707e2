/*
 * Provides shared helpers for the order tests, built on the parent class that supplies `server`,
 * `login` and `waitFor`. `loginShipper` stores both the session and the shipper profile that
 * screens read. Navigation helpers take the next activity start that Robolectric recorded for the
 * caller and build the target from that intent. For screens started for a result, the helpers also
 * send the picker's result code and intent back to the caller. `click` and `later` advance the
 * main looper so posted work runs, `rows` forces a layout so list children exist, and `record`
 * reads a store row by id.
 */
package com.zalralia.huoladuo.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;
import com.zalralia.huoladuo.R;
import com.zalralia.huoladuo.ServerTestBase;
import com.zalralia.huoladuo.model.LSSOwn;
import com.zalralia.huoladuo.ui.activity.LssCitySelectActivity;
import com.zalralia.huoladuo.utils.LssUserUtil;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Map;
import java.util.function.Consumer;

/** Stored login and profile of the seeded shipper, and the moves a user makes across screens. */
public abstract class OrdersTestBase extends ServerTestBase {

    protected void loginShipper() {
        // After login, a profile with id `u1`, `shipperType` "0" and `isLoadinfoMust` 0 is saved
        // locally, parsed by Gson from a literal response.
        login();
        new LssUserUtil(RuntimeEnvironment.getApplication()).putOwn(GsonUtils.fromJson(
                "{\"code\":200,\"result\":{\"id\":\"u1\",\"shipperType\":\"0\",\"isLoadinfoMust\":0}}", LSSOwn.class));
    }

    /** Runs the screen caller started for a result, acts on it and hands its answer back. */
    protected <T extends Activity> void pick(Activity caller, Class<T> cls, Consumer<T> act) {
        // Takes the next recorded for-result start off the caller's queue, so each `pick` must
        // follow exactly one such start.
        ShadowActivity.IntentForResult started = shadowOf(caller).getNextStartedActivityForResult();
        assertEquals(cls.getName(), started.intent.getComponent().getClassName());
        T picker = Robolectric.buildActivity(cls, started.intent).setup().get();
        act.accept(picker);
        // The action must finish the picker, or no result code and intent would be set to hand
        // back.
        assertTrue(picker.isFinishing());
        // Delivers the result to the caller's `onActivityResult` under the request code of the
        // recorded start.
        shadowOf(caller).receiveResult(started.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    protected <T extends Activity> T open(Activity caller, Class<T> cls) {
        // Consumes the next recorded start, so consecutive `open` calls read successive starts in
        // order.
        Intent intent = shadowOf(caller).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Picks the area at position in the city picker that row opens. */
    protected void area(Activity caller, int row, int position) {
        click(caller, row);
        pick(caller, LssCitySelectActivity.class, city -> {
            ListView areas = city.findViewById(R.id.lv_area);
            waitFor(() -> areas.getAdapter() != null);
            // A null view is passed, and the position doubles as the item id, e.g. position 1
            // gives id 1.
            areas.performItemClick(null, position, position);
        });
    }

    /** Idles first so ButterKnife's click debounce has been released. */
    protected static void click(Activity screen, int id) {
        // Pending main-looper tasks run first. `performClick` returns true only when a click
        // listener ran, so a view without one fails the assertion.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.findViewById(id).performClick());
    }

    protected static String toastOf(Activity screen, int id) {
        // Clearing earlier toasts makes the latest toast surely come from this click.
        ShadowToast.reset();
        click(screen, id);
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    protected static RecyclerView rows(RecyclerView list) {
        // A `RecyclerView` creates child views only on layout, so the list is measured at exactly
        // 1000px wide and at most 5000px tall and then laid out. Rows beyond 5000px would not be
        // bound.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1000, 5000);
        return list;
    }

    protected static String text(View row, int id) {
        // Throws `ClassCastException` if the id is not a `TextView` under the row.
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Clicks the first view under root showing exactly text. */
    protected static boolean clickText(View root, String text) {
        // Searches depth first. A view whose text matches but has no click listener is passed
        // over, and the search goes on.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText()) && root.performClick()) return true;
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            if (clickText(((ViewGroup) root).getChildAt(i), text)) return true;
        }
        return false;
    }

    /** Confirms the date-and-slot picker with its preset choice. */
    protected static void confirmPicker() {
        // Searches the newest dialog for a view reading 确定 and clicks it, failing if none accepts
        // the click.
        assertTrue(clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
    }

    /** Lets posted delays (the refresh header closing, the click debounce) run out. */
    protected static void later() {
        // Advances the looper clock by three seconds, running every delayed task due in that span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    }

    protected Map<String, Object> record(String table, String id) {
        // Returns the store's row for that id in the table.
        return server.store().byId(table, id);
    }
}
