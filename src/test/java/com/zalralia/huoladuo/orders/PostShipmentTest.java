/*
 * Fills the shipment form through each picker in turn and then finishes it one of two ways. In the
 * first, the form is submitted and the new order must show in the store, in the freight centre as
 * a fourth row ahead of the 3 seeded ones, and in the search list. In the second, a common line is
 * loaded and a driver is appointed, which ends the form with a transport note for that driver.
 * `filledForm` builds the shared state, and each `pick` runs a picker screen and hands its result
 * back to the form.
 */
package com.zalralia.huoladuo.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.rey.material.widget.Spinner;
import com.zalralia.huoladuo.R;
import com.zalralia.huoladuo.ui.activity.ClassificationActivity;
import com.zalralia.huoladuo.ui.activity.HuoYunZhongXinActivity;
import com.zalralia.huoladuo.ui.activity.LSSFaHuoActivity;
import com.zalralia.huoladuo.ui.activity.LssCheXingCheChangActivity;
import com.zalralia.huoladuo.ui.activity.LssMyChangYongXianLuActivity;
import com.zalralia.huoladuo.ui.activity.SelectOrderActivity;
import com.zalralia.huoladuo.ui.activity.XuanZeSiJiActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Posting a shipment (home "发货" -> LSSFaHuoActivity) through its pickers: the order shows in the
 * freight centre and the waybill list, or, on a common line, goes to a chosen driver as a transport note.
 */
public class PostShipmentTest extends OrdersTestBase {

    /** A form filled through every picker: 天津 -> 广州, 钢材 12, 高栏 9.6米. */
    private LSSFaHuoActivity filledForm() {
        loginShipper();
        LSSFaHuoActivity form = Robolectric.buildActivity(LSSFaHuoActivity.class).setup().get();
        // The form's goods spinner gets its adapter only after loading, so the test waits for it
        // before touching the form.
        waitFor(() -> ((Spinner) form.findViewById(R.id.spinner)).getAdapter() != null);
        // Submitting the empty form is refused with the missing-loading-address toast.
        assertEquals("请补全装货地址", toastOf(form, R.id.tv_xiadan));
        // Position 1 sets the loading area and position 3 the unloading area, shown later as
        // 天津市和平区 → 广州市天河区, with `loadingAreaId` stored as "120101".
        area(form, R.id.ll_zh, 1);
        click(form, R.id.start_timer);
        // Each time picker is accepted with its preset date and slot.
        confirmPicker();
        area(form, R.id.ll_xh, 3);
        click(form, R.id.end_timer);
        confirmPicker();
        click(form, R.id.ll_hwmc);
        pick(form, ClassificationActivity.class, c -> {
            RecyclerView goods = c.findViewById(R.id.rv_second);
            waitFor(() -> goods.getAdapter().getItemCount() == 1);
            // The goods list is laid out and its global-layout callback is fired by hand before
            // its rows are searched for 钢材.
            rows(goods).getViewTreeObserver().dispatchOnGlobalLayout();
            assertTrue(clickText(goods, "钢材"));
        });
        ((EditText) form.findViewById(R.id.huowushuliang_start)).setText("12");
        click(form, R.id.ll_cxcc);
        pick(form, LssCheXingCheChangActivity.class, car -> {
            RecyclerView types = car.findViewById(R.id.recyclerView1);
            waitFor(() -> types.getAdapter() != null);
            // The second vehicle type and the third length give the text "高栏,9.6米,", trailing
            // comma included.
            rows(types).getChildAt(1).performClick();
            rows(car.findViewById(R.id.recyclerView)).getChildAt(2).performClick();
            click(car, R.id.tv_queding);
        });
        assertEquals("高栏,9.6米,", text(form.getWindow().getDecorView(), R.id.chengxingchechang));
        return form;
    }

    @Test
    public void postsShipmentThatShowsInFreightCentreAndWaybillList() {
        LSSFaHuoActivity form = filledForm();
        // A successful post both toasts and finishes the form.
        assertEquals("发单成功！", toastOf(form, R.id.tv_xiadan));
        assertTrue(form.isFinishing());
        List<Map<String, Object>> orders = server.store().table("tms_order");
        // The newest order is taken as the last row of `tms_order`.
        Map<String, Object> order = orders.get(orders.size() - 1);
        assertEquals("120101", order.get("loadingAreaId"));
        assertEquals("钢材", order.get("goodsName"));

        RecyclerView hall = Robolectric.buildActivity(HuoYunZhongXinActivity.class).setup().get().findViewById(R.id.recycler_view);
        waitFor(() -> hall.getAdapter().getItemCount() == 4);
        assertEquals("天津市和平区 → 广州市天河区", text(rows(hall).getChildAt(0), R.id.tv_route));
        RecyclerView waybills = Robolectric.buildActivity(SelectOrderActivity.class).setup().get().findViewById(R.id.recycler_view);
        waitFor(() -> waybills.getAdapter().getItemCount() == 3);
        // The new order is expected first in the search list, its number prefixed with 货单号.
        assertEquals("货单号:" + order.get("goodsNumber"), text(rows(waybills).getChildAt(0), R.id.tv_number));
    }

    @Test
    public void postsShipmentToAnAppointedDriver() {
        LSSFaHuoActivity form = filledForm();
        // Inserts one common line so the line picker shows a single row. `Map.of` is immutable, so
        // its entries are copied into a `HashMap` first.
        server.store().insert("tms_common_line", new HashMap<>(Map.of("createBy", "13900000009", "createTime", "2099-01-01 00:00:00")));
        click(form, R.id.tv_kuaisufahuo);
        pick(form, LssMyChangYongXianLuActivity.class, lines -> {
            RecyclerView list = lines.findViewById(R.id.recycler_view);
            waitFor(() -> list.getAdapter().getItemCount() == 1);
            // Choosing the line refills the form, so the note later carries 北京市朝阳区 as its loading
            // place instead of the picked 天津 area.
            rows(list).getChildAt(0).performClick();
        });
        click(form, R.id.tv_zhidingsiji);
        pick(form, XuanZeSiJiActivity.class, drivers -> {
            RecyclerView list = drivers.findViewById(R.id.recycler_view);
            // Two drivers are listed, and searching 王 leaves one, which is `dr3`.
            waitFor(() -> list.getAdapter().getItemCount() == 2);
            ((EditText) drivers.findViewById(R.id.et_search)).setText("王");
            click(drivers, R.id.tv_search);
            waitFor(() -> list.getAdapter().getItemCount() == 1);
            rows(list).getChildAt(0).performClick();
            waitFor(drivers::isFinishing);
        });
        // Picking the driver completes the shipment by itself, with no submit tap.
        assertTrue(form.isFinishing());
        List<Map<String, Object>> notes = server.store().table("tms_transport_note");
        Map<String, Object> note = notes.get(notes.size() - 1);
        assertEquals("dr3", note.get("driverId"));
        assertEquals("待装货", note.get("waybillStatusName"));
        assertEquals("北京市朝阳区", note.get("loadingName"));
        // The order behind the note is marked with `isOrder` 1.
        assertEquals(1L, record("tms_order", (String) note.get("orderId")).get("isOrder"));
    }
}
