package com.zalralia.huoladuo.cartrade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zalralia.huoladuo.R;
import com.zalralia.huoladuo.ui.activity.BuyCarActivity;
import com.zalralia.huoladuo.ui.activity.BuyCarExtractionVehicleCashActivity;
import com.zalralia.huoladuo.ui.activity.BuyCarListActivity;
import com.zalralia.huoladuo.ui.activity.BuyCarRecordActivity;
import com.zalralia.huoladuo.ui.activity.UploadBuyCarInfoActivity;
import com.zalralia.huoladuo.utils.Bun;

import org.junit.Test;

/** Buying a car: showroom -> reserve with a deposit -> purchase records and their actions. */
public class BuyCarTest extends CarTradeTestBase {

    @Test
    public void showroomPagesFiltersAndReserves() {
        loginWithProfile();
        BuyCarListActivity a = launch(BuyCarListActivity.class, null);
        RecyclerView rv = list(a);
        waitFor(() -> count(rv) == 10);
        rows(rv); // 滑到底部加载第二页
        waitFor(() -> count(rv) == 13);

        a.findViewById(R.id.tv_used).performClick();
        waitFor(() -> count(rv) == 5);
        View car9 = rows(rv).stream().filter(r -> text(r, R.id.tv_title).equals("重汽汕德卡C7H")).findFirst().get();
        assertEquals(View.GONE, rows(rv).stream().filter(r -> text(r, R.id.tv_title).equals("欧曼GTL自卸车"))
                .findFirst().get().findViewById(R.id.tv_reverse).getVisibility()); // 自己在售的车不能预定
        car9.findViewById(R.id.tv_reverse).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(BuyCarActivity.class.getName(), next.getComponent().getClassName());

        BuyCarActivity pay = launch(BuyCarActivity.class, next.getBundleExtra("data"));
        pay.findViewById(R.id.tv_confirm).performClick();
        assertEquals("请输入定金金额", toast());
        type(pay, R.id.et_amount, "2000");
        pay.findViewById(R.id.tv_confirm).performClick();
        waitFor(() -> pay.isFinishing());
        assertEquals("1", field("sys_sell_management", "car9", "isSale"));
        assertTrue(server.store().table("sys_vehicle_orders").stream().anyMatch(o -> "car9".equals(o.get("vehicleId")) && "u1".equals(o.get("buyerId"))));
    }

    @Test
    public void recordActionsMoveTheOrder() {
        loginWithProfile();
        BuyCarRecordActivity a = launch(BuyCarRecordActivity.class, null);
        RecyclerView rv = list(a);
        waitFor(() -> count(rv) > 0);
        int before = count(rv);
        View vo1 = rows(rv).stream().filter(r -> text(r, R.id.tv_title).equals("重汽豪沃TX")).findFirst().get();
        vo1.findViewById(R.id.iv_click2).performClick(); // 取消
        confirm("");
        assertEquals("请输入取消理由", toast());
        vo1.findViewById(R.id.iv_click1).performClick(); // 成交
        confirm(null);
        waitFor(() -> count(rv) == before - 1);
        assertEquals("1", field("sys_vehicle_orders", "vo1", "depositState"));
        assertEquals("2", field("sys_sell_management", "car3", "isSale"));

        UploadBuyCarInfoActivity up = launch(UploadBuyCarInfoActivity.class, new Bun().putString("id", "vo3")
                .putString("orderId", "").putInt("payState", 2).putString("freePrice", "10").ok());
        up.findViewById(R.id.tv_submit).performClick();
        assertEquals("请输入姓名", toast());
        type(up, R.id.et_name, "李四");
        type(up, R.id.et_id_card, "410101199202021234");
        type(up, R.id.et_phone, "13800000000");
        type(up, R.id.et_loan_amount, "60000");
        up.findViewById(R.id.tv_submit).performClick();
        waitFor(() -> up.isFinishing());
        assertEquals("李四", field("sys_loan_info", field("sys_vehicle_orders", "vo3", "loanFileId"), "name"));

        BuyCarExtractionVehicleCashActivity cash = launch(BuyCarExtractionVehicleCashActivity.class, new Bun().putString("id", "vo2")
                .putString("depositAmount", "3000").putString("freePrice", "20").ok());
        assertEquals("应付尾款：197000元", text(cash.getWindow().getDecorView(), R.id.tv_balance));
        cash.findViewById(R.id.tv_confirm).performClick();
        waitFor(() -> cash.isFinishing());
        assertEquals("3", field("sys_vehicle_orders", "vo2", "payState"));
    }
}
