package com.zalralia.huoladuo.cartrade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.zalralia.huoladuo.R;
import com.zalralia.huoladuo.ui.activity.MyCarBargainingListActivity;
import com.zalralia.huoladuo.ui.activity.MyCarDetailActivity;
import com.zalralia.huoladuo.ui.activity.MyCarExamineActivity;
import com.zalralia.huoladuo.ui.activity.SellCarActivity;
import com.zalralia.huoladuo.ui.activity.UploadContractActivity;
import com.zalralia.huoladuo.utils.Bun;

import org.junit.Test;

/** Selling a car: my cars, listing one, offers, the buyer's offer, contract upload and loan audit. */
public class SellCarTest extends CarTradeTestBase {

    @Test
    public void listsMyCarsAndListsANewOne() throws Exception {
        loginWithProfile();
        photo();
        SellCarActivity a = launch(SellCarActivity.class, null);
        RecyclerView rv = list(a);
        waitFor(() -> count(rv) == 2);
        a.findViewById(R.id.tv_tab2).performClick(); // 已出售
        waitFor(() -> count(rv) == 1);
        a.findViewById(R.id.tv_tab_all).performClick();
        waitFor(() -> count(rv) == 2);

        a.findViewById(R.id.tv_action).performClick();
        a.findViewById(R.id.tv_publish).performClick();
        assertEquals("请输入车辆名称", toast());
        type(a, R.id.et_vehicle_name, "豪沃T7H");
        type(a, R.id.et_vehicle_price, "32");
        a.findViewById(R.id.tv_photo).performClick();
        waitFor(() -> text(a.getWindow().getDecorView(), R.id.tv_photo).equals("照片已上传"));
        a.findViewById(R.id.tv_publish).performClick();
        waitFor(() -> count(rv) == 3);
        assertEquals("豪沃T7H", text(rows(rv).get(0), R.id.tv_title));
        assertTrue(server.store().table("sys_sell_management").stream().anyMatch(c -> "豪沃T7H".equals(c.get("vehicleName"))
                && "u1".equals(c.get("createCode")) && String.valueOf(c.get("frontViewUrl")).contains("/sys/common/static/")));
    }

    @Test
    public void offersDealsContractAndLoanAudit() throws Exception {
        loginWithProfile();
        photo();
        MyCarDetailActivity d = launch(MyCarDetailActivity.class, new Bun().putString("id", "car10").ok());
        waitFor(() -> text(d.getWindow().getDecorView(), R.id.tv_name).equals("陕汽轩德X6"));
        d.findViewById(R.id.tv_bargain).performClick();
        assertEquals("请输入您的报价", toast());
        type(d, R.id.et_price, "30");
        d.findViewById(R.id.tv_bargain).performClick();
        waitFor(() -> server.store().table("sys_negotiate").stream().anyMatch(o -> "car10".equals(o.get("carId")) && "u1".equals(o.get("buyerId"))));

        MyCarBargainingListActivity offers = launch(MyCarBargainingListActivity.class, new Bun().putString("id", "car13").ok());
        RecyclerView rv = list(offers);
        waitFor(() -> count(rv) == 2);
        rows(rv).get(0).findViewById(R.id.tv_action1).performClick(); // 接受 25 万的报价
        confirm(null);
        waitFor(() -> text(rows(rv).get(0), R.id.tv_state).equals("已成交"));
        assertEquals("未成交", text(rows(rv).get(1), R.id.tv_state));
        assertEquals("1", field("sys_sell_management", "car13", "isSale"));
        assertTrue(server.store().table("sys_vehicle_orders").stream().anyMatch(o -> "car13".equals(o.get("vehicleId")) && "25".equals(o.get("freePrice"))));

        UploadContractActivity up = launch(UploadContractActivity.class, new Bun().putString("orderId", "vo5").ok());
        up.findViewById(R.id.tv_submit).performClick();
        assertEquals("请上传车辆合同", toast());
        up.findViewById(R.id.tv_contract).performClick();
        waitFor(() -> text(up.getWindow().getDecorView(), R.id.tv_contract).startsWith("合同已上传"));
        up.findViewById(R.id.tv_submit).performClick();
        waitFor(() -> up.isFinishing());
        assertTrue(field("sys_vehicle_orders", "vo5", "contractDocument").contains("/sys/common/static/"));

        MyCarExamineActivity ex = launch(MyCarExamineActivity.class, new Bun().putString("id", "loan1").ok());
        waitFor(() -> text(ex.getWindow().getDecorView(), R.id.tv_info).contains("张三"));
        ex.findViewById(R.id.tv_refuse).performClick();
        assertEquals("请填写驳回原因", toast());
        ex.findViewById(R.id.tv_pass).performClick();
        waitFor(() -> ex.isFinishing());
        assertEquals("1", field("sys_loan_info", "loan1", "auditStatus"));
        assertEquals("3", field("sys_vehicle_orders", "vo5", "payState"));
    }
}
