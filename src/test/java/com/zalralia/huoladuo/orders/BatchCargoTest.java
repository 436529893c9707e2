/*
 * Covers a shipper's batch cargo. Posting must stop on a missing goods name, then areas and 粮食 are
 * picked and the new tms_order record is checked. Managing works on order HD2024030300003 through
 * the buttons on its row: it sends it to a driver, opens its transport notes, edits it and closes
 * it, and checks each step in the store. The local tap helper finds that row by its number.
 */
package com.zalralia.huoladuo.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.rey.material.widget.Spinner;
import com.zalralia.huoladuo.R;
import com.zalralia.huoladuo.ui.activity.BatchDetailActivity;
import com.zalralia.huoladuo.ui.activity.ClassificationActivity;
import com.zalralia.huoladuo.ui.activity.EditBatchActivity;
import com.zalralia.huoladuo.ui.activity.LssMyFaBuPiLiangHuoActivity;
import com.zalralia.huoladuo.ui.activity.LssMyPiLiangHuoGuanLiActivity;
import com.zalralia.huoladuo.ui.activity.XuanZeSiJiActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;
import java.util.Map;

/**
 * Batch cargo from the profile: posting (LssMyFaBuPiLiangHuoActivity) and managing
 * (LssMyPiLiangHuoGuanLiActivity: send to a driver, transport notes, edit, close).
 */
public class BatchCargoTest extends OrdersTestBase {

    /** Taps the row of the batch order with that number, or its button. */
    private void tap(RecyclerView list, String number, int button) {
        // Only rows present as child views are searched, so a number outside them ends in an
        // AssertionError naming it.
        for (int i = 0; i < rows(list).getChildCount(); i++) {
            View row = list.getChildAt(i);
            // endsWith lets the row's text carry a prefix before the order number.
            if (text(row, R.id.tv_ordernum).endsWith(number)) {
                later();
                // button 0 clicks the row itself; any other id clicks that view within the row,
                // and the click must be handled.
                assertTrue((button == 0 ? row : row.findViewById(button)).performClick());
                return;
            }
        }
        throw new AssertionError(number);
    }

    @Test
    public void postsBatchOrder() {
        loginShipper();
        LssMyFaBuPiLiangHuoActivity form = Robolectric.buildActivity(LssMyFaBuPiLiangHuoActivity.class).setup().get();
        // The spinner's list has to arrive before the form is filled.
        waitFor(() -> ((Spinner) form.findViewById(R.id.spinner)).getAdapter() != null);
        area(form, R.id.ll_zh, 0);
        area(form, R.id.ll_xh, 2);
        // With both areas chosen but no goods, placing the order must give 请选择货物名称.
        assertEquals("请选择货物名称", toastOf(form, R.id.tv_xiadan));
        click(form, R.id.ll_hwmc);
        pick(form, ClassificationActivity.class, c -> {
            RecyclerView goods = c.findViewById(R.id.rv_second);
            // The goods list holds one item before row 1 of the first-level list is chosen; the
            // global layout is dispatched before 粮食 is clicked.
            waitFor(() -> goods.getAdapter().getItemCount() == 1);
            rows(c.findViewById(R.id.rv_first)).getChildAt(1).performClick();
            rows(goods).getViewTreeObserver().dispatchOnGlobalLayout();
            clickText(goods, "粮食");
        });
        ((EditText) form.findViewById(R.id.huowushuliang_start)).setText("50");
        ((EditText) form.findViewById(R.id.huowushuliang_end)).setText("80");
        click(form, R.id.tv_xiadan);
        waitFor(form::isFinishing);

        List<Map<String, Object>> orders = server.store().table("tms_order");
        // The new order is the last row of tms_order.
        Map<String, Object> batch = orders.get(orders.size() - 1);
        // waybillType is read as a Number, so any numeric type the store holds compares as 1.0.
        assertEquals(1.0, ((Number) batch.get("waybillType")).doubleValue(), 0);
        assertEquals("北京市朝阳区", batch.get("loadingName"));
        assertEquals("粮食", batch.get("goodsName"));
    }

    @Test
    public void sendsBatchToDriverEditsAndCloses() {
        loginShipper();
        LssMyPiLiangHuoGuanLiActivity manage = Robolectric.buildActivity(LssMyPiLiangHuoGuanLiActivity.class).setup().get();
        RecyclerView list = manage.findViewById(R.id.recycler_view);
        waitFor(() -> list.getAdapter().getItemCount() > 0);

        tap(list, "HD2024030300003", R.id.ll_send_order);
        XuanZeSiJiActivity drivers = open(manage, XuanZeSiJiActivity.class);
        RecyclerView driverList = drivers.findViewById(R.id.recycler_view);
        waitFor(() -> driverList.getAdapter().getItemCount() == 2);
        // Choosing the second of the two drivers sends the order and closes the picker.
        rows(driverList).getChildAt(1).performClick();
        waitFor(drivers::isFinishing);

        tap(list, "HD2024030300003", 0);
        BatchDetailActivity detail = open(manage, BatchDetailActivity.class);
        RecyclerView notes = detail.findViewById(R.id.recycler_view);
        // The detail lists three transport notes; the third carries the plate 津B23456.
        waitFor(() -> notes.getAdapter() != null && notes.getAdapter().getItemCount() == 3);
        assertEquals("津B23456", text(rows(notes).getChildAt(2), R.id.chepaihao));

        // Setting these fields on o3 before editing lets the test check that demandTrainNumber 6
        // is loaded and saved back unchanged.
        record("tms_order", "o3").putAll(Map.of("transportationModeId", "1", "demandTrainNumber", "6"));
        tap(list, "HD2024030300003", R.id.ll_edit);
        EditBatchActivity edit = open(manage, EditBatchActivity.class);
        EditText max = edit.findViewById(R.id.huowushuliang_end);
        // The max field is filled from the loaded order before it is changed.
        waitFor(() -> max.length() > 0);
        assertEquals("建国路1号", ((EditText) edit.findViewById(R.id.street_start)).getText().toString());
        max.setText("300");
        click(edit, R.id.tv_xiadan);
        waitFor(edit::isFinishing);
        // weightMax is stored as the text "300".
        assertEquals("300", record("tms_order", "o3").get("weightMax"));
        assertEquals("6", record("tms_order", "o3").get("demandTrainNumber"));

        tap(list, "HD2024030300003", R.id.ll_close);
        // Closing sets isSource to 1 on o3.
        waitFor(() -> Long.valueOf(1).equals(record("tms_order", "o3").get("isSource")));
    }
}
