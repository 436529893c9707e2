/*
 * Covers the seller side: filtering my cars and listing a new one, offering a price, accepting one
 * offer, uploading a contract and passing a loan audit. Each step checks its empty-input toast
 * first, then fills in input and waits for the screen to update or finish. The result is then
 * checked in StubServer's store. photo() prepares the single picture the contract upload picks.
 */
package com.zalralia.huoladuo.cartrade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.zalralia.huoladuo.R;
import com.zalralia.huoladuo.ui.activity.MyCarBargainingListActivity;
import com.zalralia.huoladuo.ui.activity.MyCarDetailActivity;
import com.zalralia.huoladuo.ui.activity.MyCarExamineActivity;
import com.zalralia.huoladuo.ui.activity.SellCarActivity;
import com.zalralia.huoladuo.ui.activity.UploadContractActivity;
import com.zalralia.huoladuo.utils.Bun;

import org.junit.Test;

/** Selling a car: my cars, listing one, offers and the deal, contract upload, loan audit. */
public class SellCarTest extends CarTradeTestBase {

    @Test
    public void myCarsAndListingOne() {
        loginWithProfile();
        SellCarActivity a = launch(SellCarActivity.class, null);
        waitFor(() -> count(a) == 2);
        click(a, R.id.tv_tab2); // 已出售
        waitFor(() -> count(a) == 1);
        // Back on all cars, tv_action shows the listing fields that tv_publish submits.
        click(a, R.id.tv_tab_all);
        click(a, R.id.tv_action);
        click(a, R.id.tv_publish);
        // Publishing with no vehicle name stops at this toast, before any request.
        assertEquals("请输入车辆名称", toast());
        type(a, R.id.et_vehicle_name, "豪沃T7H");
        type(a, R.id.et_vehicle_price, "32");
        click(a, R.id.tv_publish);
        // The new car must appear as a third row, with no manual reload.
        waitFor(() -> count(a) == 3 && row(a, "豪沃T7H") != null);
        // The record is stored with createCode u1 and isSale "0".
        assertTrue(held("sys_sell_management", "vehicleName", "豪沃T7H", "vehiclePrice", "32", "createCode", "u1", "isSale", "0"));
    }

    @Test
    public void offersDealContractAndLoanAudit() throws Exception {
        loginWithProfile();
        photo();
        // The detail screen loads car10 by id and shows its name once the reply arrives.
        MyCarDetailActivity d = launch(MyCarDetailActivity.class, new Bun().putString("id", "car10").ok());
        waitFor(() -> text(d, R.id.tv_name).equals("陕汽轩德X6"));
        click(d, R.id.tv_bargain);
        assertEquals("请输入您的报价", toast());
        type(d, R.id.et_price, "30");
        click(d, R.id.tv_bargain);
        // The offer is checked in the store, since the screen shows no count to wait on.
        waitFor(() -> held("sys_negotiate", "carId", "car10", "buyerId", "u1", "price", "30"));

        MyCarBargainingListActivity offers = launch(MyCarBargainingListActivity.class, new Bun().putString("id", "car13").ok());
        waitFor(() -> count(offers) == 2);
        row(offers, 0).findViewById(R.id.tv_action1).performClick(); // 接受 25 万
        confirm(null);
        // Only the accepted row becomes "已成交"; the other offer stays "未成交".
        waitFor(() -> text(row(offers, 0), R.id.tv_state).equals("已成交"));
        assertEquals("未成交", text(row(offers, 1), R.id.tv_state));
        // The order goes to the offer's buyer u2 at the accepted price 25.
        assertTrue(held("sys_vehicle_orders", "vehicleId", "car13", "buyerId", "u2", "freePrice", "25"));

        UploadContractActivity up = launch(UploadContractActivity.class, new Bun().putString("orderId", "vo5").ok());
        click(up, R.id.tv_submit);
        assertEquals("请上传车辆合同", toast());
        // The picker hands out the gallery photo, and the label changes once the upload has
        // returned.
        click(up, R.id.tv_contract);
        waitFor(() -> text(up, R.id.tv_contract).startsWith("合同已上传"));
        click(up, R.id.tv_submit);
        waitFor(up::isFinishing);
        // The saved contract path must point under /sys/common/static/.
        assertTrue(field("sys_vehicle_orders", "vo5", "contractDocument").contains("/sys/common/static/"));

        MyCarExamineActivity ex = launch(MyCarExamineActivity.class, new Bun().putString("id", "loan1").ok());
        waitFor(() -> text(ex, R.id.tv_info).contains("张三"));
        click(ex, R.id.tv_refuse);
        // Refusing with no reason stops at this toast and leaves the audit open.
        assertEquals("请填写驳回原因", toast());
        click(ex, R.id.tv_pass);
        waitFor(ex::isFinishing);
        // Passing the audit moves order vo5 to payState "3".
        assertEquals("3", field("sys_vehicle_orders", "vo5", "payState"));
    }
}
