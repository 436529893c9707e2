package com.zalralia.huoladuo.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rey.material.widget.Spinner;
import com.zalralia.huoladuo.R;
import com.zalralia.huoladuo.ui.activity.ClassificationActivity;
import com.zalralia.huoladuo.ui.activity.HuoYunZhongXinActivity;
import com.zalralia.huoladuo.ui.activity.LSSFaHuoActivity;
import com.zalralia.huoladuo.ui.activity.LssCheXingCheChangActivity;
import com.zalralia.huoladuo.ui.activity.LssCitySelectActivity;
import com.zalralia.huoladuo.ui.activity.SelectOrderActivity;
import com.zalralia.huoladuo.ui.activity.XuanZeSiJiActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;
import java.util.Map;

/**
 * Posting a shipment (home "发货" -> LSSFaHuoActivity): the pickers fill the form, FaHuoPresenter
 * posts it, and the order shows in the freight centre and the waybill list; or it goes to a chosen
 * driver as a transport note.
 */
public class PostShipmentTest extends OrdersTestBase {

    private LSSFaHuoActivity openForm() {
        loginShipper();
        LSSFaHuoActivity form = Robolectric.buildActivity(LSSFaHuoActivity.class).setup().get();
        Spinner units = form.findViewById(R.id.spinner);
        waitFor(() -> units.getAdapter() != null);
        return form;
    }

    private void pickArea(LSSFaHuoActivity form, int row, String area) {
        click(form, row);
        pick(form, LssCitySelectActivity.class, city -> {
            ListView list = city.findViewById(R.id.lv_area);
            waitFor(() -> list.getAdapter() != null);
            for (int i = 0; i < list.getCount(); i++) {
                if (list.getItemAtPosition(i).toString().equals(area)) list.performItemClick(null, i, i);
            }
        });
    }

    /** Fills every required part of the form through its pickers. */
    private void fill(LSSFaHuoActivity form) {
        pickArea(form, R.id.ll_zh, "天津市和平区");
        click(form, R.id.start_timer);
        confirmPicker();
        pickArea(form, R.id.ll_xh, "广州市天河区");
        click(form, R.id.end_timer);
        confirmPicker();
        click(form, R.id.ll_hwmc);
        pick(form, ClassificationActivity.class, c -> {
            RecyclerView goods = c.findViewById(R.id.rv_second);
            waitFor(() -> goods.getAdapter().getItemCount() == 1);
            rows(goods).getViewTreeObserver().dispatchOnGlobalLayout();
            assertTrue(clickText(goods, "钢材"));
        });
        ((EditText) form.findViewById(R.id.huowushuliang_start)).setText("12");
        click(form, R.id.ll_cxcc);
        pick(form, LssCheXingCheChangActivity.class, car -> {
            RecyclerView types = car.findViewById(R.id.recyclerView1);
            RecyclerView lengths = car.findViewById(R.id.recyclerView);
            waitFor(() -> types.getAdapter() != null);
            rows(types).getChildAt(1).performClick();
            rows(lengths).getChildAt(2).performClick();
            click(car, R.id.tv_queding);
        });
        assertEquals("高栏,9.6米,", ((TextView) form.findViewById(R.id.chengxingchechang)).getText().toString());
    }

    @Test
    public void postsShipmentThatShowsInFreightCentreAndWaybillList() {
        LSSFaHuoActivity form = openForm();
        click(form, R.id.tv_xiadan);
        assertEquals("请补全装货地址", toast());

        fill(form);
        click(form, R.id.tv_xiadan);
        waitFor(form::isFinishing);
        assertEquals("发单成功！", toast());

        List<Map<String, Object>> orders = server.store().table("tms_order");
        Map<String, Object> order = orders.get(orders.size() - 1);
        assertEquals("120101", order.get("loadingAreaId"));
        assertEquals("钢材", order.get("goodsName"));
        assertEquals("2", order.get("waybillType"));

        HuoYunZhongXinActivity hall = Robolectric.buildActivity(HuoYunZhongXinActivity.class).setup().get();
        RecyclerView halls = hall.findViewById(R.id.recycler_view);
        waitFor(() -> halls.getAdapter().getItemCount() == 4);
        TextView route = rows(halls).getChildAt(0).findViewById(R.id.tv_route);
        assertEquals("天津市和平区 → 广州市天河区", route.getText().toString());

        SelectOrderActivity waybills = Robolectric.buildActivity(SelectOrderActivity.class).setup().get();
        RecyclerView list = waybills.findViewById(R.id.recycler_view);
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        TextView number = rows(list).getChildAt(0).findViewById(R.id.tv_number);
        assertEquals("货单号:" + order.get("goodsNumber"), number.getText().toString());
    }

    @Test
    public void postsShipmentToAnAppointedDriver() {
        LSSFaHuoActivity form = openForm();
        fill(form);
        int notes = server.store().table("tms_transport_note").size();
        click(form, R.id.tv_zhidingsiji);
        pick(form, XuanZeSiJiActivity.class, drivers -> {
            RecyclerView list = drivers.findViewById(R.id.recycler_view);
            waitFor(() -> list.getAdapter().getItemCount() == 2);
            ((EditText) drivers.findViewById(R.id.et_search)).setText("王");
            click(drivers, R.id.tv_search);
            waitFor(() -> list.getAdapter().getItemCount() == 1);
            rows(list).getChildAt(0).performClick();
            waitFor(drivers::isFinishing);
        });
        assertTrue(form.isFinishing());

        List<Map<String, Object>> all = server.store().table("tms_transport_note");
        assertEquals(notes + 1, all.size());
        Map<String, Object> note = all.get(all.size() - 1);
        assertEquals("dr3", note.get("driverId"));
        assertEquals("待装货", note.get("waybillStatusName"));
        assertEquals(1L, record("tms_order", (String) note.get("orderId")).get("isOrder"));
    }
}
