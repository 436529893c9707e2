/*
 * Covers the driver market screens: the rental list, job hall, job seekers and empty-truck lists,
 * each with search or tab filters, publishing forms and "my" lists. Every form first submits empty
 * to check its validation toast. It then waits for its spinners to fill from the server, since
 * selections are made by index. Once the form finishes, the test checks the store and pulls the
 * list to reload. Each test calls login() without a profile.
 */
package com.zalralia.huoladuo.cartrade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.Spinner;

import com.zalralia.huoladuo.R;
import com.zalralia.huoladuo.ui.activity.EditJobActivity;
import com.zalralia.huoladuo.ui.activity.EmptyCarActivity;
import com.zalralia.huoladuo.ui.activity.JobActivity;
import com.zalralia.huoladuo.ui.activity.MyEmptyCarActivity;
import com.zalralia.huoladuo.ui.activity.MyJobListActivity;
import com.zalralia.huoladuo.ui.activity.MyRecruitListActivity;
import com.zalralia.huoladuo.ui.activity.PublishEmptyCarActivity;
import com.zalralia.huoladuo.ui.activity.PublishJobActivity;
import com.zalralia.huoladuo.ui.activity.PublishRentCarActivity;
import com.zalralia.huoladuo.ui.activity.RecruitActivity;
import com.zalralia.huoladuo.ui.activity.RentCarListActivity;
import com.zalralia.huoladuo.ui.activity.RentCarRecordActivity;
import com.zalralia.huoladuo.utils.Bun;

import org.junit.Test;

/** Driver market: renting (merchants only publish), jobs, empty trucks. */
public class DriverMarketTest extends CarTradeTestBase {

    @Test
    public void rentalCarsPublishingAndMyRentals() {
        login();
        RentCarListActivity a = launch(RentCarListActivity.class, null);
        // Five rentals come back unfiltered; the search below narrows them to 2.
        waitFor(() -> count(a) == 5);
        type(a, R.id.et_search, "4.2米");
        click(a, R.id.tv_search);
        waitFor(() -> count(a) == 2);
        click(a, R.id.tv_sort_price); // 价格升序
        // The wait depends on the sort reply; only the first row's title prefix is checked.
        waitFor(() -> text(row(a, 0), R.id.tv_title).startsWith("福田"));

        click(a, R.id.tv_publish);
        // Publishing may need a server check first, so the test waits for the intent and asserts
        // only which screen it targets.
        waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        assertEquals(PublishRentCarActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        // The publish form is built on its own with no data, as the started intent carried none
        // needed here.
        PublishRentCarActivity p = launch(PublishRentCarActivity.class, null);
        Spinner brand = p.findViewById(R.id.sp_brand);
        // Both spinners fill from replies; selecting before they hold 5 and 4 entries would pick
        // the wrong item.
        waitFor(() -> brand.getCount() == 5 && ((Spinner) p.findViewById(R.id.sp_type)).getCount() == 4);
        click(p, R.id.tv_submit);
        assertEquals("请输入车型名称", toast());
        // Index 2 is the brand that the held check below expects as "福田".
        brand.setSelection(2);
        type(p, R.id.et_model, "福田奥铃 4.2米");
        type(p, R.id.et_rent, "260");
        type(p, R.id.et_phone, "13800000000");
        click(p, R.id.tv_submit);
        waitFor(p::isFinishing);
        assertTrue(held("sys_leasecar_management", "vehicleModelName", "福田奥铃 4.2米", "carBrandText", "福田", "userId", "u1"));
        // The reload keeps the search text, so the list expects 3 rows with the new rental first.
        pull(a);
        waitFor(() -> count(a) == 3 && text(row(a, 0), R.id.tv_title).equals("福田奥铃 4.2米"));

        // Clearing the table in the store changes the next publish reply without restarting the
        // screen.
        server.store().table("sys_merchant_stay").clear(); // 未入驻
        click(a, R.id.tv_publish);
        // The toast comes after a server round trip, so it is awaited rather than asserted at
        // once.
        waitFor(() -> "请先入驻租车商户".equals(toast()));

        RentCarRecordActivity mine = launch(RentCarRecordActivity.class, null);
        waitFor(() -> count(mine) == 3);
        // Tab lookup goes by label within the screen's ll_tabs bar.
        tab(mine, "已完成").performClick();
        waitFor(() -> count(mine) == 1);
    }


    @Test
    public void hallFiltersAndPublishing() {
        login();
        JobActivity a = launch(JobActivity.class, null);
        // The tab bar fills from its own reply, so the test waits for both the list and the "平板货车"
        // tab.
        waitFor(() -> count(a) == 4 && tab(a, "平板货车") != null);
        tab(a, "平板货车").performClick();
        waitFor(() -> count(a) == 1);

        PublishJobActivity p = launch(PublishJobActivity.class, null);
        Spinner vehicle = p.findViewById(R.id.sp_vehicle_type), cargo = p.findViewById(R.id.sp_cargo);
        waitFor(() -> vehicle.getCount() == 4 && cargo.getCount() == 4);
        click(p, R.id.tv_submit);
        assertEquals("请输入招聘标题", toast());
        type(p, R.id.et_title, "钢材运输替班");
        // Index 1 for vehicle type and index 0 for cargo; the cargo pick is what held checks as
        // "钢材".
        vehicle.setSelection(1);
        cargo.setSelection(0);
        type(p, R.id.et_salary, "380");
        type(p, R.id.et_phone, "13800000000");
        click(p, R.id.tv_submit);
        waitFor(p::isFinishing);
        assertTrue(held("sys_substitute_info", "jobTitle", "钢材运输替班", "cargoTypeText", "钢材", "userId", "u1"));
        // The pull keeps the tab chosen above; 2 rows are expected after the reload.
        pull(a);
        waitFor(() -> count(a) == 2);
    }

    @Test
    public void editingAndMyLists() {
        login();
        MyRecruitListActivity mine = launch(MyRecruitListActivity.class, null);
        waitFor(() -> count(mine) > 0);
        tab(mine, "已撤回").performClick();
        waitFor(() -> count(mine) == 1);
        // The edit screen loads job6 by id and fills the form from the reply.
        EditJobActivity e = launch(EditJobActivity.class, new Bun().putString("id", "job6").ok());
        // Editing waits until the title and the cargo spinner are both filled, so the saved record
        // keeps the loaded selections.
        waitFor(() -> text(e, R.id.et_title).equals("平板车长途司机") && ((Spinner) e.findViewById(R.id.sp_cargo)).getCount() == 4);
        type(e, R.id.et_salary, "480");
        click(e, R.id.tv_submit);
        waitFor(e::isFinishing);
        // Only the salary was typed; vehicleType "2" and cargo "钢材" show that the prefilled values
        // were saved unchanged.
        assertTrue(held("sys_substitute_info", "id", "job6", "salary", "480", "vehicleType", "2", "cargoTypeText", "钢材"));

        MyJobListActivity jobs = launch(MyJobListActivity.class, null);
        waitFor(() -> count(jobs) == 2);
        tab(jobs, "已录用").performClick();
        // The hired tab must give one row with this route title.
        waitFor(() -> count(jobs) == 1 && text(row(jobs, 0), R.id.tv_title).equals("新乡-北京往返司机"));
        RecruitActivity seekers = launch(RecruitActivity.class, null);
        waitFor(() -> count(seekers) == 3);
    }


    @Test
    public void searchPublishAndMine() {
        login();
        EmptyCarActivity a = launch(EmptyCarActivity.class, null);
        // As in the job hall, the tab bar and the list load separately, so both are awaited.
        waitFor(() -> count(a) == 5 && tab(a, "平板货车") != null);
        type(a, R.id.et_start, "郑州");
        click(a, R.id.tv_search);
        // Searching by the start "郑州" narrows five rows to three; the tab below narrows further to
        // one.
        waitFor(() -> count(a) == 3);
        tab(a, "平板货车").performClick();
        waitFor(() -> count(a) == 1);

        PublishEmptyCarActivity p = launch(PublishEmptyCarActivity.class, null);
        Spinner type = p.findViewById(R.id.sp_vehicle_type);
        waitFor(() -> type.getCount() == 4);
        click(p, R.id.tv_submit);
        assertEquals("请输入出发地", toast());
        type(p, R.id.et_start, "郑州市");
        type(p, R.id.et_end, "南京市");
        type.setSelection(1);
        // The departure time is typed straight into the text field.
        type(p, R.id.et_departure_time, "2024-05-01 08:00");
        type(p, R.id.et_phone, "13800000000");
        click(p, R.id.tv_submit);
        waitFor(p::isFinishing);
        // The filters stay on during the reload, and 2 rows are expected.
        pull(a);
        waitFor(() -> count(a) == 2);

        MyEmptyCarActivity mine = launch(MyEmptyCarActivity.class, null);
        waitFor(() -> count(mine) == 3);
        // The cancelled tab holds one trip, identified by its start and end cities.
        tab(mine, "已撤销").performClick();
        waitFor(() -> count(mine) == 1 && text(row(mine, 0), R.id.tv_title).equals("郑州市 → 武汉市"));
    }
}
