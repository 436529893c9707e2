package com.zalralia.huoladuo.merchant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.view.View;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.rey.material.widget.Spinner;
import com.zalralia.huoladuo.R;
import com.zalralia.huoladuo.ui.activity.CTCommodityActivity;
import com.zalralia.huoladuo.ui.activity.CTCommodityAddActivity;
import com.zalralia.huoladuo.ui.activity.CTCommodityOrderActivity;
import com.zalralia.huoladuo.ui.activity.CTCommodityOrderDeliveryActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

/** Parts shop and shop orders of the merchant centre. */
public class MerchantShopTest extends MerchantTestBase {

    @Test
    public void partsListSearchesShelvesAndDeletes() {
        login();
        CTCommodityActivity a = launch(CTCommodityActivity.class);
        View v = a.getWindow().getDecorView();
        RecyclerView list = a.findViewById(R.id.recycler_view);
        waitFor(() -> count(list) == 3);
        type(v, R.id.et_search, "滤芯");
        tap(v, R.id.tv_search);
        waitFor(() -> count(list) == 1);
        assertEquals("空气滤芯 K2841", text(row(list, 0), R.id.tv_commodityname));

        tap(row(list, 0), R.id.tv_state);
        ((RadioGroup) ShadowDialog.getLatestDialog().findViewById(R.id.rg_status)).check(R.id.rb_status_0);
        confirm("确定");
        waitFor(() -> "在售".equals(text(row(list, 0), R.id.tv_state)) && count(list) == 3);
        assertEquals(0L, rec("sys_parts_info", "p3").get("partsStatus"));

        tap(row(list, 1), R.id.tv_delete);
        confirm("确定");
        waitFor(() -> count(list) == 2);
        assertNull(rec("sys_parts_info", "p2"));
    }

    @Test
    public void addsAPartWithPicturesThenEditsIt() throws Exception {
        login();
        gallery(2);
        CTCommodityAddActivity a = launch(CTCommodityAddActivity.class);
        View v = a.getWindow().getDecorView();
        pick(a.findViewById(R.id.spinner_partsTypeCode), "轮胎");
        pick(a.findViewById(R.id.spinner_partsSignCode), "米其林");
        type(v, R.id.et_partsName, "钢丝胎 295/80R22.5");
        type(v, R.id.et_price, "980");
        type(v, R.id.et_stock, "12");
        tap(v, R.id.tv_affirms);
        assertEquals("请上主图", toast());

        tap(v, R.id.iv_exhibitionUrl);
        RecyclerView banner = a.findViewById(R.id.recyclerView), detail = a.findViewById(R.id.recyclerView2);
        row(banner, 0).findViewById(R.id.iv_upload).performClick();
        row(detail, 0).findViewById(R.id.iv_upload).performClick();
        waitFor(() -> banner.getAdapter().getItemCount() == 3 && detail.getAdapter().getItemCount() == 3);
        tap(v, R.id.tv_affirms);
        waitFor(() -> find("sys_parts_info", "partsName", "钢丝胎 295/80R22.5") != null);
        Map<String, Object> part = find("sys_parts_info", "partsName", "钢丝胎 295/80R22.5");
        assertEquals("轮胎", part.get("partsTypeName"));
        assertEquals(2, part.get("bannerUrl").toString().split(",").length);

        Activity e = launch(CTCommodityAddActivity.class, "id", part.get("id").toString());
        waitFor(() -> "12".equals(text(e.getWindow().getDecorView(), R.id.et_stock).replace(".0", "")));
        pick((Spinner) e.findViewById(R.id.spinner_partsTypeCode), "轮胎");
        pick((Spinner) e.findViewById(R.id.spinner_partsSignCode), "米其林");
        type(e.getWindow().getDecorView(), R.id.et_stock, "8");
        tap(e.getWindow().getDecorView(), R.id.tv_affirms);
        waitFor(() -> "8".equals(part.get("stock")));
    }

    @Test
    public void ordersAreSearchedCancelledAndShipped() {
        login();
        CTCommodityOrderActivity a = launch(CTCommodityOrderActivity.class);
        RecyclerView all = tabList(a);
        waitFor(() -> count(all) == 4);
        type(a.getWindow().getDecorView(), R.id.et_search, "0001");
        tap(a.getWindow().getDecorView(), R.id.tv_search);
        waitFor(() -> count(all) == 1);
        assertEquals("待支付", text(row(all, 0), R.id.tv_status));
        tap(row(all, 0), R.id.tv_cancel);
        confirm("确定");
        waitFor(() -> Long.valueOf(4).equals(rec("sys_order_management", "o1").get("orderState")));

        Activity d = launch(CTCommodityOrderDeliveryActivity.class, "orderNumber", "SC202403020002", "orderId", "o2");
        View v = d.getWindow().getDecorView();
        waitFor(() -> "钱七".equals(text(v, R.id.et_name)));
        tap(v, R.id.tv_affirms);
        assertEquals("请先选择快递公司", toast());
        pick(d.findViewById(R.id.spinner_partsTypeCode), "顺丰速运");
        type(v, R.id.et_ordernum, "SF200000001");
        tap(v, R.id.tv_affirms);
        waitFor(() -> "顺丰速运".equals(rec("sys_order_management", "o2").get("expressCompany")));
        assertEquals(2L, rec("sys_order_management", "o2").get("orderState"));
    }
}
