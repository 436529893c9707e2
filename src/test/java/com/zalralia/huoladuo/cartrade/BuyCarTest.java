/*
 * Covers the buyer side: the showroom list with paging and a filter, reserving with a deposit,
 * switching record tabs quickly, and the cancel, deal, loan and final-payment actions. Each test
 * logs in with a profile and launches screens through launch with the bundle their callers pass.
 * It drives taps and typing and waits on list counts or on finishing. It then checks the result in
 * StubServer's store through field and held.
 */
package com.zalralia.huoladuo.cartrade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.lzy.okgo.OkGo;
import com.zalralia.huoladuo.R;
import com.zalralia.huoladuo.ui.activity.BuyCarActivity;
import com.zalralia.huoladuo.ui.activity.BuyCarExtractionVehicleCashActivity;
import com.zalralia.huoladuo.ui.activity.BuyCarLoanActivity;
import com.zalralia.huoladuo.ui.activity.BuyCarListActivity;
import com.zalralia.huoladuo.ui.activity.BuyCarRecordActivity;
import com.zalralia.huoladuo.ui.activity.UploadBuyCarInfoActivity;
import com.zalralia.huoladuo.utils.Bun;

import org.junit.Test;

/** Buying a car: showroom -> deposit -> purchase records and their actions. */
public class BuyCarTest extends CarTradeTestBase {

    @Test
    public void showroomPagesFiltersAndReserves() {
        loginWithProfile();
        BuyCarListActivity a = launch(BuyCarListActivity.class, null);
        // The first page holds 10 cars; the 13 expected after the next step means the second page
        // adds 3.
        waitFor(() -> count(a) == 10);
        // The returned view is unused; only the 20000-pixel layout that row performs matters here.
        row(a, 0); // 滑到底部加载第二页
        waitFor(() -> count(a) == 13);
        click(a, R.id.tv_used);
        waitFor(() -> count(a) == 5);
        assertEquals(View.GONE, row(a, "欧曼GTL自卸车").findViewById(R.id.tv_reverse).getVisibility()); // 自己的车
        row(a, "重汽汕德卡C7H").findViewById(R.id.tv_reverse).performClick();

        // The reserve tap only records an intent, so the deposit screen is built from that
        // intent's "data" bundle.
        BuyCarActivity pay = launch(BuyCarActivity.class, shadowOf(a).getNextStartedActivity().getBundleExtra("data"));
        click(pay, R.id.tv_confirm);
        // With no amount typed, the confirm tap stops at this toast and sends nothing.
        assertEquals("请输入定金金额", toast());
        type(pay, R.id.et_amount, "2000");
        click(pay, R.id.tv_confirm);
        // The screen finishes only after the deposit request has succeeded, so the store checks
        // below see its writes.
        waitFor(pay::isFinishing);
        assertEquals("1", field("sys_sell_management", "car9", "isSale"));
        assertTrue(held("sys_vehicle_orders", "vehicleId", "car9", "buyerId", "u1", "depositAmount", "2000"));
    }

    @Test
    public void quickTabTapsShowTheLastTab() {
        loginWithProfile();
        BuyCarRecordActivity a = launch(BuyCarRecordActivity.class, null);
        // The four tabs are tapped with no waits, so replies for tab1, tab2 and tab0 may still be
        // in flight when the last tab is chosen.
        for (int tab : new int[] {R.id.tv_tab1, R.id.tv_tab2, R.id.tv_tab0, R.id.tv_tab1}) click(a, tab);
        // Both conditions are needed: the count can reach 2 while an older tab's call is still
        // running, and that reply could replace the list afterwards.
        waitFor(() -> OkGo.getInstance().getOkHttpClient().dispatcher().runningCallsCount() == 0 && count(a) == 2);
        shadowOf(Looper.getMainLooper()).idle(); // 旧标签页的回复也已到达
        // Row 1's title shows that the list holds the last tab's records, not a late reply for an
        // earlier tab.
        assertEquals("陕汽德龙X3000", text(row(a, 1), R.id.tv_title));
    }

    @Test
    public void recordActionsMoveTheOrder() {
        loginWithProfile();
        BuyCarRecordActivity a = launch(BuyCarRecordActivity.class, null);
        waitFor(() -> count(a) > 0);
        int before = count(a);
        row(a, "重汽豪沃TX").findViewById(R.id.iv_click2).performClick(); // 取消
        // An empty reason is typed, so the cancel is refused with a toast and the row stays.
        confirm("");
        assertEquals("请输入取消理由", toast());
        row(a, "重汽豪沃TX").findViewById(R.id.iv_click1).performClick(); // 成交
        confirm(null);
        // The deal removes the row from the current tab, so the count drops by one from the value
        // read before.
        waitFor(() -> count(a) == before - 1);
        assertEquals("2", field("sys_sell_management", "car3", "isSale"));

        // payState 2 and freePrice "10" are passed the way the record screen's callers pass them;
        // an empty orderId is allowed.
        UploadBuyCarInfoActivity up = launch(UploadBuyCarInfoActivity.class, new Bun().putString("id", "vo3")
                .putString("orderId", "").putInt("payState", 2).putString("freePrice", "10").ok());
        click(up, R.id.tv_submit);
        assertEquals("请输入姓名", toast());
        type(up, R.id.et_name, "李四");
        type(up, R.id.et_id_card, "410101199202021234");
        type(up, R.id.et_phone, "13800000000");
        type(up, R.id.et_loan_amount, "60000");
        click(up, R.id.tv_submit);
        waitFor(up::isFinishing);
        assertTrue(held("sys_loan_info", "vehicleOrderId", "vo3", "name", "李四"));
        // A fresh record screen on tab1 is used to reach the order whose loan was just filed.
        BuyCarRecordActivity done = launch(BuyCarRecordActivity.class, null);
        click(done, R.id.tv_tab1);
        waitFor(() -> row(done, "福田欧曼EST") != null);
        row(done, "福田欧曼EST").findViewById(R.id.iv_click1).performClick(); // 贷款页
        BuyCarLoanActivity loan = launch(BuyCarLoanActivity.class, shadowOf(done).getNextStartedActivity().getBundleExtra("data"));
        waitFor(() -> text(loan, R.id.tv_name).equals("申请人：李四"));
        assertEquals("贷款金额：60000元 审核中", text(loan, R.id.tv_loan_amount) + " " + text(loan, R.id.tv_audit));

        BuyCarExtractionVehicleCashActivity cash = launch(BuyCarExtractionVehicleCashActivity.class,
                new Bun().putString("id", "vo2").putString("depositAmount", "3000").putString("freePrice", "20").ok());
        // 197000 matches 20 × 10,000 − 3,000, the freePrice and depositAmount passed above.
        assertEquals("应付尾款：197000元", text(cash, R.id.tv_balance));
        click(cash, R.id.tv_confirm);
        waitFor(cash::isFinishing);
        // The confirm tap sets order vo2's payState to "3" in the store.
        assertEquals("3", field("sys_vehicle_orders", "vo2", "payState"));
    }
}
