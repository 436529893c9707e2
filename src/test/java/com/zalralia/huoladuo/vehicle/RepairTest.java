/*
 * Tests repair booking. The first test books at a merchant through launch extras, checks the
 * stored sys_merchants_management row, then uploads a repair form from the records list and sees
 * the fee after the list reloads. The second test grants permissions, adds a photo to each of two
 * photo grids, takes a location from a faked picker result, and checks the one stored photo URL
 * for each group. repair finds a stored row by plate.
 */
package com.zalralia.huoladuo.vehicle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.zalralia.huoladuo.R;
import com.zalralia.huoladuo.ui.activity.AppointRepairActivity;
import com.zalralia.huoladuo.ui.activity.AppointRepairBySelfActivity;
import com.zalralia.huoladuo.ui.activity.RepairRecordActivity;
import com.zalralia.huoladuo.ui.activity.UploadRepairFormActivity;
import com.zalralia.huoladuo.utils.Bun;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.Map;

/** Repair: booking at a merchant, my repair records and a repair form, a self-arranged repair with photos. */
public class RepairTest extends VehicleTestBase {

    /**
     * Takes the first stored row with the plate; get() throws when no row matches.
     */
    private static Map<String, Object> repair(String plate) {
        return server.store().table("sys_merchants_management").stream().filter(r -> plate.equals(r.get("licensePlateNumber"))).findFirst().get();
    }

    @Test
    public void bookingAtMerchantThenUploadingItsRepairForm() {
        login();
        // The two type ids passed in become the two type rows awaited below.
        AppointRepairActivity a = launch(AppointRepairActivity.class, new Bun().putString("merchantsId", "vm1")
                .putString("merchantName", "顺达汽修厂").putString("ids", "d701,d702").ok());
        RecyclerView types = a.findViewById(R.id.recyclerView);
        waitFor(() -> count(types) == 2);
        a.findViewById(R.id.tv_confirm).performClick();
        // The date is checked before anything else.
        assertEquals("请选择预约维修时间", toast());
        pickDate(a);
        fill(a, R.id.et_carnumber, "浙B88888", R.id.et_pinpai, "东风天龙", R.id.et_item, "刹车异响", R.id.et_name, "张三", R.id.et_driver_phone_num, "13800000000");
        // Type row 1 is stored as 轮胎更换.
        row(types, 1).performClick();
        a.findViewById(R.id.tv_confirm).performClick();
        waitFor(a::isFinishing);
        Map<String, Object> booked = repair("浙B88888");
        assertEquals("vm1", booked.get("merchantsId"));
        assertEquals("mu1", booked.get("merchantUser")); // 商户端工单里看得到
        assertEquals("轮胎更换", booked.get("maintainNmaes"));

        // The controller is kept so the records screen can be paused and resumed later.
        ActivityController<RepairRecordActivity> records = Robolectric.buildActivity(RepairRecordActivity.class).setup();
        RecyclerView rv = records.get().findViewById(R.id.recycler_view);
        // One seeded record plus the new booking, which is listed first.
        waitFor(() -> count(rv) == 2);
        row(rv, 0).findViewById(R.id.tv_upload).performClick();
        UploadRepairFormActivity form = next(records.get(), UploadRepairFormActivity.class);
        waitFor(() -> text(form, R.id.tv_license).equals("车牌号：浙B88888"));
        form.findViewById(R.id.tv_confirm).performClick();
        // The form refuses an empty repair content.
        assertEquals("请输入维修内容", toast());
        fill(form, R.id.et_content, "更换刹车片", R.id.et_price, "450");
        form.findViewById(R.id.tv_confirm).performClick();
        waitFor(form::isFinishing);
        // Pausing and resuming reloads the list, so it shows the fee just saved.
        records.pause().resume();
        waitFor(() -> text(row(rv, 0), R.id.tv_price).equals("维修费用：450"));
    }

    @Test
    public void selfArrangedRepairWithPhotosInTheTappedGrid() throws Exception {
        login();
        photo();
        AppointRepairBySelfActivity a = Robolectric.buildActivity(AppointRepairBySelfActivity.class).setup().get();
        RecyclerView types = a.findViewById(R.id.recyclerView), photos1 = a.findViewById(R.id.recyclerView1), photos2 = a.findViewById(R.id.recyclerView2);
        // The self-arranged form offers three types.
        waitFor(() -> count(types) == 3);
        // 第二组：先请求权限，授权后照片只进第二组
        row(photos2, 0).findViewById(R.id.iv_upload).performClick();
        String[] perms = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
        shadowOf(a).grantPermissions(perms);
        // The callback is called by hand with request code 2 and both results granted (0).
        a.onRequestPermissionsResult(2, perms, new int[] {0, 0});
        waitFor(() -> count(photos2) == 2);
        row(photos1, 0).findViewById(R.id.iv_upload).performClick();
        // Permissions are already granted here, so the first grid takes the photo straight away.
        waitFor(() -> count(photos1) >= 2);

        click(a.findViewById(R.id.tv_confirm));
        // The merchant name is checked first.
        assertEquals("请输入商户名称", toast());
        fill(a, R.id.et_merchant_name, "路边修理铺", R.id.et_merchant_phone, "13900000099");
        // Clearing the started activities makes the next one read the location picker.
        shadowOf(a).clearNextStartedActivities();
        click(a.findViewById(R.id.iv_location));
        // Result code 20201 carries the address; the form joins addressName and streetName.
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivity(), 20201, new Intent().putExtra("addressName", "杭州市西湖区")
                .putExtra("streetName", "文一路1号").putExtra("latitude", "30.29").putExtra("longitude", "120.13"));
        assertEquals("杭州市西湖区文一路1号", text(a, R.id.et_merchant_address));
        pickDate(a);
        fill(a, R.id.et_carnumber, "浙C66666", R.id.et_pinpai, "重汽豪沃", R.id.et_item, "换机油", R.id.et_name, "张三", R.id.et_driver_phone_num, "13800000000");
        // Type row 2 is stored as 保养.
        row(types, 2).performClick();
        click(a.findViewById(R.id.tv_confirm));
        waitFor(a::isFinishing);
        Map<String, Object> r = repair("浙C66666");
        assertEquals("保养", r.get("maintainNmaes"));
        // The latitude from the picker result is stored as text.
        assertEquals("30.29", r.get("latitude"));
        // 每组一张
        assertTrue(String.valueOf(r.get("repairPhotos")).matches("[^,]*/sys/common/static/[^,]*"));
        assertTrue(String.valueOf(r.get("operationReport")).matches("[^,]*/sys/common/static/[^,]*"));
    }
}
