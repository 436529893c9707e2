/*
 * Tests the waybill detail screen and its action screens by driving them and then reading the stub
 * server's store. The `action` helper builds the detail from a waybill id, waits for the wanted
 * button to appear, clicks it and returns the screen that click started. The `note` helper reads
 * one field of a `tms_transport_note` row. Each test logs in the shipper first, and every store
 * check waits for the action screen to finish so the submit has been handled.
 */
package com.zalralia.huoladuo.orders;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.zalralia.huoladuo.R;
import com.zalralia.huoladuo.ui.activity.CommentActivity;
import com.zalralia.huoladuo.ui.activity.OrderInfoActivity;
import com.zalralia.huoladuo.ui.activity.QuXiaoActivity;
import com.zalralia.huoladuo.ui.activity.SelectOrderActivity;
import com.zalralia.huoladuo.ui.activity.TuiKouDingJinActivity;
import com.zalralia.huoladuo.ui.activity.XieHuoActivity;
import com.zalralia.huoladuo.ui.activity.YingShouLuRuActivity;
import com.zalralia.huoladuo.utils.Bun;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.Map;

/**
 * Waybill detail (OrderInfoActivity with data{id, orderType}, as the order lists open it) and the
 * actions it offers, checked on what the stand-in server then holds.
 */
public class OrderActionsTest extends OrdersTestBase {

    /** The action screen that the detail of waybill id opens from button. */
    private <T extends android.app.Activity> T action(String id, int button, Class<T> cls) {
        // The detail reads its input from a bundle stored under `data`, holding the id and
        // `orderType`.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderInfoActivity.class)
                .putExtra("data", new Bun().putString("id", id).putString("orderType", "").ok());
        OrderInfoActivity info = Robolectric.buildActivity(OrderInfoActivity.class, intent).setup().get();
        // Buttons are shown only once the detail has loaded, so clicking earlier would hit a view
        // that is not yet visible.
        waitFor(() -> info.findViewById(button).getVisibility() == View.VISIBLE);
        click(info, button);
        // `open` fails unless the click started exactly this action screen.
        return open(info, cls);
    }

    private Object note(String id, String key) {
        // Reads the row afresh on every call, so values written by an earlier action are seen.
        return record("tms_transport_note", id).get(key);
    }

    @Test
    public void searchOpensDetailAndCancelsWaitingOrder() {
        loginShipper();
        SelectOrderActivity search = Robolectric.buildActivity(SelectOrderActivity.class).setup().get();
        RecyclerView list = search.findViewById(R.id.recycler_view);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        ((EditText) search.findViewById(R.id.et_search)).setText("0200002");
        // Searching by the order number narrows the two listed orders to one.
        click(search, R.id.tv_search);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        rows(list).getChildAt(0).performClick();
        OrderInfoActivity info = open(search, OrderInfoActivity.class);
        waitFor(() -> "待接单".equals(text(info.getWindow().getDecorView(), R.id.tv_status)));
        // A waiting order offers no unload button, only cancel.
        assertEquals(View.GONE, info.findViewById(R.id.tv_xiehuo).getVisibility());
        click(info, R.id.tv_quxiao);
        QuXiaoActivity cancel = open(info, QuXiaoActivity.class);
        click(cancel, R.id.tv_submit);
        // The store is read only after the cancel screen has finished.
        waitFor(cancel::isFinishing);
        // The expected value is `1L`, not `1`, because `assertEquals` compares objects and the
        // store keeps whole numbers as `Long`.
        assertEquals(1L, record("tms_order", "o2").get("isSource"));
    }

    @Test
    public void unloadsThenConfirms() {
        loginShipper();
        XieHuoActivity unload = action("n1", R.id.tv_xiehuo, XieHuoActivity.class);
        // Submitting without a weight only raises a toast and leaves the screen open.
        assertEquals("请输入卸货重量", toastOf(unload, R.id.tv_xiehuo));
        ((EditText) unload.findViewById(R.id.et_weight)).setText("28");
        click(unload, R.id.tv_xiehuo);
        waitFor(unload::isFinishing);
        // An unload of 28 moves `n1` to status 3.
        assertEquals(3L, note("n1", "waybillStatus"));
        // The same detail button now opens the unload screen in its confirm mode, and `tv_queren`
        // completes the waybill.
        XieHuoActivity confirm = action("n1", R.id.tv_xiehuo, XieHuoActivity.class);
        click(confirm, R.id.tv_queren);
        waitFor(confirm::isFinishing);
        assertEquals("已完成", note("n1", "waybillStatusName"));
    }

    @Test
    public void cancelsLoadingWaybillWithReason() {
        loginShipper();
        QuXiaoActivity cancel = action("n2", R.id.tv_quxiao, QuXiaoActivity.class);
        RadioGroup reasons = cancel.findViewById(R.id.rg_reason);
        // The reasons arrive asynchronously, so the test waits for all 3 radio buttons before
        // using them.
        waitFor(() -> reasons.getChildCount() == 3);
        assertEquals("请选择取消原因", toastOf(cancel, R.id.tv_submit));
        // Choosing the child at index 1 stores `cancelReason` "2", so the stored value is the
        // 1-based position as a string.
        reasons.getChildAt(1).performClick();
        click(cancel, R.id.tv_submit);
        waitFor(cancel::isFinishing);
        assertEquals("已取消", note("n2", "waybillStatusName"));
        assertEquals("2", note("n2", "cancelReason"));
    }

    @Test
    public void deductsDepositEvaluatesDriverAndEntersReceivable() {
        loginShipper();
        TuiKouDingJinActivity deposit = action("n3", R.id.tv_dingjin, TuiKouDingJinActivity.class);
        ((EditText) deposit.findViewById(R.id.et_amount)).setText("500");
        // 500 is refused while 100 is accepted, which bounds the deposit on `n3` between those
        // values.
        assertEquals("扣除金额应大于0且不超过定金", toastOf(deposit, R.id.tv_kouchu));
        ((EditText) deposit.findViewById(R.id.et_amount)).setText("100");
        click(deposit, R.id.tv_kouchu);
        waitFor(deposit::isFinishing);
        assertEquals(2L, note("n3", "depositStatus"));

        CommentActivity comment = action("n3", R.id.tv_pingjia, CommentActivity.class);
        Spinner attitude = comment.findViewById(R.id.sp_attitude);
        // The spinner adapter is set only after its options load, and selecting before that would
        // have no entries.
        waitFor(() -> attitude.getAdapter() != null);
        // Selection index 1 is stored as `serviceAttitude` "2" on the newest assessment row.
        attitude.setSelection(1);
        click(comment, R.id.tv_submit);
        waitFor(comment::isFinishing);
        assertEquals(1L, note("n3", "isEvaluate"));
        // The last row of `tms_assessment` is taken as the one this evaluation inserted.
        List<Map<String, Object>> assessments = server.store().table("tms_assessment");
        assertEquals("2", assessments.get(assessments.size() - 1).get("serviceAttitude"));

        YingShouLuRuActivity entry = action("n3", R.id.tv_yingshou, YingShouLuRuActivity.class);
        Spinner contracts = entry.findViewById(R.id.sp_hetong);
        // Waits for exactly one contract, which becomes the selected one without further input.
        waitFor(() -> contracts.getAdapter() != null && contracts.getAdapter().getCount() == 1);
        assertEquals("请输入应收金额", toastOf(entry, R.id.tv_submit));
        ((EditText) entry.findViewById(R.id.et_amount)).setText("3000");
        click(entry, R.id.tv_submit);
        waitFor(entry::isFinishing);
        assertEquals(1L, note("n3", "isEntry"));
        // Reads row 0, so the receivable entry is expected to be the only row in its table.
        assertEquals("ht1", server.store().table("tms_receivable_entry").get(0).get("contractId"));
    }
}
