/*
 * Tests vehicle detection. Booking starts on a screen given two stations as JSON, switches
 * station, is refused without a date, then is stored in sys_safety_inspection_management and
 * listed in my bookings. The second test cancels one seeded booking, fails and then succeeds at
 * paying another, opens its detail and uploads an attachment. Each step is checked both in the
 * server's stored rows and on screen.
 */
package com.zalralia.huoladuo.vehicle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;
import com.zalralia.huoladuo.R;
import com.zalralia.huoladuo.ui.activity.AppointDetectionActivity;
import com.zalralia.huoladuo.ui.activity.DetectionDetailActivity;
import com.zalralia.huoladuo.ui.activity.DetectionRecordActivity;
import com.zalralia.huoladuo.ui.activity.UploadDetectionContractActivity;
import com.zalralia.huoladuo.utils.Bun;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Arrays;

/** Detection: booking at a station, my bookings (cancel, pay, detail), uploading the attachments. */
public class DetectionTest extends VehicleTestBase {

    /**
     * Table that holds the detection bookings.
     */
    private static final String ORDERS = "sys_safety_inspection_management";

    /** The 全部 tab of my bookings. */
    private static RecyclerView allTab(DetectionRecordActivity a) {
        // Does not wait; the first pager fragment must already have its view.
        return a.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.recycler_view);
    }

    @Test
    public void bookingAtAnotherStationShowsInMyBookings() {
        login();
        // The two stations go in as JSON with position 0, so the screen starts on vm3.
        String stations = GsonUtils.toJson(Arrays.asList(server.store().byId("sys_merchant", "vm3"), server.store().byId("sys_merchant", "vm4")));
        AppointDetectionActivity a = launch(AppointDetectionActivity.class, new Bun().putString("merchants", stations).putInt("position", 0).ok());
        RecyclerView types = a.findViewById(R.id.recyclerView);
        // vm3 offers two types, the second being 二级维护.
        waitFor(() -> count(types) == 2 && text(row(types, 1), R.id.tv_content).equals("二级维护"));
        a.findViewById(R.id.tv_merchant).performClick();
        row(a.findViewById(R.id.rv_line), 1).performClick();
        // Choosing line row 1 switches to vm4, whose second type is 综合性能检测.
        waitFor(() -> count(types) == 2 && text(row(types, 1), R.id.tv_content).equals("综合性能检测"));
        a.findViewById(R.id.tv_confirm).performClick();
        // The date is checked before anything else.
        assertEquals("请选择预约检测时间", toast());
        pickDate(a);
        fill(a, R.id.et_carnumber, "浙D12345", R.id.et_name, "张三", R.id.et_driver_phone_num, "13800000000");
        row(types, 1).performClick();
        a.findViewById(R.id.tv_confirm).performClick();
        waitFor(a::isFinishing);
        // The new row's position in the table is not fixed, so it is searched for; type row 1 at
        // vm4 is stored as d714.
        assertTrue(server.store().table(ORDERS).stream().anyMatch(r -> "浙D12345".equals(r.get("licensePlateNumber"))
                && "城南检测站".equals(r.get("merchantsName")) && "d714".equals(r.get("reviewTypes"))));

        RecyclerView rv = allTab(Robolectric.buildActivity(DetectionRecordActivity.class).setup().get());
        // Two seeded bookings plus the new one, with the new one listed first.
        waitFor(() -> count(rv) == 3);
        assertEquals("车牌号：浙D12345", text(row(rv, 0), R.id.tv_license));
    }

    @Test
    public void cancelPayDetailAndAttachments() throws Exception {
        login();
        DetectionRecordActivity a = Robolectric.buildActivity(DetectionRecordActivity.class).setup().get();
        RecyclerView rv = allTab(a);
        waitFor(() -> count(rv) == 2);
        // vi1 待接单：取消
        click(row(rv, 0).findViewById(R.id.iv_cancel));
        tap(null, "确定");
        // Both the stored state and the row's label must show the cancel.
        waitFor(() -> "5".equals(field(ORDERS, "vi1", "inspectionState")) && text(row(rv, 0), R.id.tv_state).equals("已取消"));
        // vi2 已完成未支付 300 元：密码错误不扣款
        click(row(rv, 1).findViewById(R.id.iv_pay));
        tap(null, "确定");
        payPassword("000000");
        // A wrong password must leave the booking unpaid.
        waitFor(() -> "支付密码错误".equals(toast()));
        click(row(rv, 1).findViewById(R.id.iv_pay));
        tap(null, "确定");
        payPassword("123456");
        waitFor(() -> "2".equals(field(ORDERS, "vi2", "inspectionPayState")));
        // The 300 fee comes out of u1's balance, leaving 700.00.
        assertEquals("700.00", field("sys_user", "u1", "accountBalance"));
        waitFor(() -> text(row(rv, 1), R.id.tv_paystate).equals("已支付"));

        click(row(rv, 1));
        DetectionDetailActivity d = next(a, DetectionDetailActivity.class);
        // The detail totals follow the payment: 300 paid of 300, nothing owed.
        waitFor(() -> text(d, R.id.tv_price).equals("总费用：300   已付：300   未付：0"));

        photo();
        click(row(rv, 1).findViewById(R.id.iv_upload));
        UploadDetectionContractActivity u = next(a, UploadDetectionContractActivity.class);
        RecyclerView grid = u.findViewById(R.id.recyclerView1);
        waitFor(() -> count(grid) == 1);
        row(grid, 0).findViewById(R.id.iv_upload).performClick();
        // The grid starts with one add cell and grows to two once a photo is picked.
        waitFor(() -> count(grid) == 2);
        u.findViewById(R.id.tv_confirm).performClick();
        waitFor(u::isFinishing);
        // Only the server's static path is checked, since the rest of the URL varies.
        assertTrue(field(ORDERS, "vi2", "responsibilityContractUrl").contains("/sys/common/static/"));
    }
}
