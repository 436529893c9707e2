/*
 * Exercises the parts shop and its orders. The tests list, search, re-shelve and delete parts; add
 * a part with pictures after the form's picture check; edit a part without losing its type and
 * brand; and cancel and ship orders, ending with the toast for an expired login. Each step is
 * confirmed against the records in the server store.
 */
package com.zalralia.huoladuo.merchant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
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
        Activity a = launch(CTCommodityActivity.class);
        RecyclerView list = list(a, R.id.recycler_view);
        // Three parts are listed; searching 滤芯 leaves one, p3.
        waitFor(() -> count(list) == 3);
        type(a, R.id.et_search, "滤芯");
        tap(a, R.id.tv_search);
        waitFor(() -> count(list) == 1);
        tap(row(list, 0), R.id.tv_state);
        ((RadioGroup) ShadowDialog.getLatestDialog().findViewById(R.id.rg_status)).check(R.id.rb_status_0);
        confirm("确定");
        // After the change the list reloads without the search, so all three rows return.
        waitFor(() -> count(list) == 3 && "在售".equals(text(row(list, 0), R.id.tv_state)));
        assertEquals(0L, rec("sys_parts_info", "p3").get("partsStatus"));
        // Deleting row 1 removes p2 from the store and leaves two rows.
        tap(row(list, 1), R.id.tv_delete);
        confirm("确定");
        waitFor(() -> count(list) == 2);
        assertNull(rec("sys_parts_info", "p2"));
    }

    @Test
    public void addsAPartWithPictures() throws Exception {
        login();
        // Two gallery pictures serve the main picture and both the banner and detail lists.
        gallery(2);
        Activity a = launch(CTCommodityAddActivity.class);
        pick(a, R.id.spinner_partsTypeCode, "轮胎");
        pick(a, R.id.spinner_partsSignCode, "米其林");
        type(a, R.id.et_partsName, "钢丝胎 295/80R22.5");
        type(a, R.id.et_price, "980");
        type(a, R.id.et_stock, "12");
        tap(a, R.id.tv_affirms);
        // The first save has every field but the main picture, so it must be refused.
        assertEquals("请上主图", toast());
        tap(a, R.id.iv_exhibitionUrl);
        RecyclerView banner = list(a, R.id.recyclerView), detail = list(a, R.id.recyclerView2);
        tap(row(banner, 0), R.id.iv_upload);
        tap(row(detail, 0), R.id.iv_upload);
        // Each list grows from one row to three after its upload; bannerUrl later holds two
        // entries.
        waitFor(() -> count(banner) == 3 && count(detail) == 3);
        tap(a, R.id.tv_affirms);
        waitFor(() -> find("sys_parts_info", "partsName", "钢丝胎 295/80R22.5") != null);
        Map<String, Object> part = find("sys_parts_info", "partsName", "钢丝胎 295/80R22.5");
        // Besides the code, the record keeps the type's text in partsTypeName.
        assertEquals("轮胎", part.get("partsTypeName"));
        assertEquals(2, part.get("bannerUrl").toString().split(",").length);
    }

    /** Editing keeps the part's type and brand, whichever of the record and the lists arrives first. */
    @Test
    public void editedPartKeepsTypeAndBrand() throws Exception {
        login();
        gallery(1);
        // Passing "id" p3 in the data extras opens the form on that part for editing.
        Activity a = launch(CTCommodityAddActivity.class, "id", "p3");
        Spinner type = a.findViewById(R.id.spinner_partsTypeCode), sign = a.findViewById(R.id.spinner_partsSignCode);
        // Both spinners' lists and the part's name must be loaded before the edit starts.
        waitFor(() -> type.getAdapter() != null && sign.getAdapter() != null && "空气滤芯 K2841".equals(text(a, R.id.et_partsName)));
        // Replacing the main picture shows a progress dialog; settled waits for the upload.
        tap(a, R.id.iv_exhibitionUrl);
        settled();
        type(a, R.id.et_stock, "49");
        tap(a, R.id.tv_affirms);
        // Once the new stock reaches the store, the type and brand codes must still be d203 and
        // d213.
        waitFor(() -> "49".equals(String.valueOf(rec("sys_parts_info", "p3").get("stock"))));
        assertEquals("d203", rec("sys_parts_info", "p3").get("partsTypeCode"));
        assertEquals("d213", rec("sys_parts_info", "p3").get("partsSignCode"));
    }

    @Test
    public void ordersAreSearchedCancelledAndShipped() {
        login();
        Activity a = launch(CTCommodityOrderActivity.class);
        RecyclerView all = tab(a, 0);
        // Four orders are listed; searching 0001 leaves o1, which cancelling moves to orderState
        // 4.
        waitFor(() -> count(all) == 4);
        type(a, R.id.et_search, "0001");
        tap(a, R.id.tv_search);
        waitFor(() -> count(all) == 1);
        tap(row(all, 0), R.id.tv_cancel);
        confirm("确定");
        waitFor(() -> Long.valueOf(4).equals(rec("sys_order_management", "o1").get("orderState")));

        // The delivery screen gets the order's number and id as data extras and fills the receiver
        // 钱七 from the server.
        Activity d = launch(CTCommodityOrderDeliveryActivity.class, "orderNumber", "SC202403020002", "orderId", "o2");
        waitFor(() -> "钱七".equals(text(d, R.id.et_name)));
        tap(d, R.id.tv_affirms);
        // Saving without a courier must be refused with this toast.
        assertEquals("请先选择快递公司", toast());
        pick(d, R.id.spinner_partsTypeCode, "顺丰速运");
        type(d, R.id.et_ordernum, "SF200000001");
        tap(d, R.id.tv_affirms);
        // Shipping sets orderState 2 and stores the courier by its text.
        waitFor(() -> Long.valueOf(2).equals(rec("sys_order_management", "o2").get("orderState")));
        assertEquals("顺丰速运", rec("sys_order_management", "o2").get("expressCompany"));

        // 登录失效：订单列表的非 200 回复要提示
        storeLogin("expired");
        // After storeLogin("expired") the relaunched order list must toast the server's message
        // instead of showing rows.
        launch(CTCommodityOrderActivity.class);
        waitFor(() -> "Token失效，请重新登录".equals(toast()));
    }
}
