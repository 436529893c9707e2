/*
 * Checks the nearby-merchant lists. The repair list is sorted by distance from a location stored
 * before the screen opens, narrowed by a search, and leads to a repair booking for the tapped
 * merchant. The detection list leads to a booking for the tapped station, and its action opens the
 * detection records.
 */
package com.zalralia.huoladuo.vehicle;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.orhanobut.hawk.Hawk;
import com.zalralia.huoladuo.R;
import com.zalralia.huoladuo.ui.activity.AppointDetectionActivity;
import com.zalralia.huoladuo.ui.activity.AppointRepairActivity;
import com.zalralia.huoladuo.ui.activity.DetectionActivity;
import com.zalralia.huoladuo.ui.activity.RepairActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Nearby repair and detection merchants, nearest first, leading to the booking forms. */
public class MerchantListTest extends VehicleTestBase {

    @Test
    public void repairMerchantsNearestFirstThenBooking() {
        login();
        // The location must be stored before the screen opens, because the list is ordered by
        // distance from it.
        Hawk.put("latitude", 30.30);
        Hawk.put("longitude", 120.10);
        RepairActivity a = Robolectric.buildActivity(RepairActivity.class).setup().get();
        RecyclerView rv = a.findViewById(R.id.recycler_view);
        waitFor(() -> count(rv) == 3);
        // The nearest of the three merchants comes first.
        assertEquals("平安轮胎店", text(row(rv, 0), R.id.tv_companyname));
        ((TextView) a.findViewById(R.id.et_search)).setText("顺达");
        a.findViewById(R.id.tv_search).performClick();
        // The search narrows the list to the one matching merchant.
        waitFor(() -> count(rv) == 1);
        row(rv, 0).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        AppointRepairActivity b = Robolectric.buildActivity(AppointRepairActivity.class, next).setup().get();
        RecyclerView types = b.findViewById(R.id.recyclerView);
        waitFor(() -> count(types) == 2);
        // The tapped merchant's name is carried into the booking form.
        assertEquals("顺达汽修厂", text(b.getWindow().getDecorView(), R.id.tv_merchant));
        // The test ends only once a user profile is stored.
        waitFor(() -> new com.zalralia.huoladuo.utils.LssUserUtil(a).getOwn() != null);
    }

    @Test
    public void detectionStationsThenBooking() {
        login();
        DetectionActivity a = Robolectric.buildActivity(DetectionActivity.class).setup().get();
        RecyclerView rv = a.findViewById(R.id.recycler_view);
        waitFor(() -> count(rv) == 3);
        row(rv, 1).performClick();
        AppointDetectionActivity b = Robolectric.buildActivity(AppointDetectionActivity.class, shadowOf(a).getNextStartedActivity()).setup().get();
        RecyclerView types = b.findViewById(R.id.recyclerView);
        waitFor(() -> count(types) == 2);
        // The booking screen shows the name from the tapped row 1.
        assertEquals(text(row(rv, 1), R.id.tv_companyname), text(b.getWindow().getDecorView(), R.id.tv_merchant));
        a.findViewById(R.id.tv_action).performClick();
        // The list's action button opens the detection records.
        assertEquals("com.zalralia.huoladuo.ui.activity.DetectionRecordActivity", shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }
}
