/*
 * Checks the driving-log flow end to end: the publish screen refuses an incomplete header, then
 * takes a date, plate, vehicle type, names, one ticked inspection and two fees. The test then
 * reads the new row straight from the server's tms_secure_online table and follows 安全在线 into the
 * edit screen. The asserts after the edit read the same stored map as before, so they pass only if
 * saving changes that row in place. The page helpers need the activity's four pager fragments to
 * be built before any field on them is touched.
 */
package com.zalralia.huoladuo.study;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.zalralia.huoladuo.R;
import com.zalralia.huoladuo.bean.DictItemBean;
import com.zalralia.huoladuo.ui.activity.EditLogActivity;
import com.zalralia.huoladuo.ui.activity.PublishLogActivity;
import com.zalralia.huoladuo.ui.activity.SafeOnlineActivity;
import com.zalralia.huoladuo.ui.adapter.LogSelectAdapter;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.Map;

/**
 * Driving log: refused while the header is incomplete, published with ticks and fees, listed under
 * 安全在线, opened, edited (a new vehicle type included) and saved.
 */
public class DrivingLogTest extends StudyTestBase {

    /** The inspection grid of log tab index, once the dictionary arrived. */
    static LogSelectAdapter grid(FragmentActivity a, int index) {
        // Waits for exactly four fragments, for the page at index to have a view, and for that
        // view's R.id.recyclerView (not the recycler_view that pageList looks for) to have an
        // adapter.
        waitFor(() -> a.getSupportFragmentManager().getFragments().size() == 4
                && a.getSupportFragmentManager().getFragments().get(index).getView() != null
                && ((RecyclerView) a.getSupportFragmentManager().getFragments().get(index).getView()
                .findViewById(R.id.recyclerView)).getAdapter() != null);
        return (LogSelectAdapter) ((RecyclerView) page(a, index).findViewById(R.id.recyclerView)).getAdapter();
    }

    /**
     * Does not wait, so call it only once grid has seen the pages built.
     */
    static View page(FragmentActivity a, int index) {
        return a.getSupportFragmentManager().getFragments().get(index).getView();
    }

    @Test
    public void logPublishedListedAndEdited() {
        login();
        PublishLogActivity a = Robolectric.buildActivity(PublishLogActivity.class).setup().get();
        LogSelectAdapter before = grid(a, 0);
        // Waiting on page 2 as well makes sure the fee fields exist before they are typed into.
        grid(a, 2);
        click(a.findViewById(R.id.tv_confirm));
        // With nothing filled in, the date is the first thing checked.
        assertEquals("请选择日期", toast());

        click(a.findViewById(R.id.ll_date));
        pick(-1);
        View form = a.getWindow().getDecorView();
        type(form, R.id.et_carnumber, "京B54321");
        click(a.findViewById(R.id.tv_type));
        // Wheel value 2 is the type later stored as 危险品运输车.
        pick(2);
        type(form, R.id.et_name, "赵师傅");
        click(a.findViewById(R.id.tv_confirm));
        // Date, plate, type and driver name pass, so the missing safety officer name is the next
        // refusal.
        assertEquals("请输入安全员姓名", toast());
        type(form, R.id.et_safe, "钱安全");
        // Ticking the first inspection is what later appears as beforeInspections "si1".
        row(before.getRecyclerView(), 0).performClick();
        // 只输了小数点的费用记 0，小数相加不带浮点误差
        type(page(a, 2), R.id.et_fakuan, ".");
        type(page(a, 2), R.id.et_guoqiao_fee, "0.1");
        type(page(a, 2), R.id.et_fakuan, "0.2");
        assertEquals("0.3", text(page(a, 2), R.id.tv_all_fee));
        // Both fields are replaced, so the total is recomputed from 12 + 3.5 and shows 15.5.
        type(page(a, 2), R.id.et_guoqiao_fee, "12");
        type(page(a, 2), R.id.et_fakuan, "3.5");
        assertEquals("15.5", text(page(a, 2), R.id.tv_all_fee));
        click(a.findViewById(R.id.tv_confirm));

        List<Map<String, Object>> logs = server.store().table("tms_secure_online");
        // The table is read live; one seeded row plus the published log makes two, and the new one
        // sits at index 1.
        waitFor(() -> logs.size() == 2);
        Map<String, Object> log = logs.get(1);
        assertEquals("si1", log.get("beforeInspections"));
        assertEquals("危险品运输车", log.get("vehicleType"));
        assertEquals("15.5", log.get("totalCost"));

        click(a.findViewById(R.id.tv_action));
        SafeOnlineActivity list = next(a, SafeOnlineActivity.class);
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 2);
        // The new log is listed first, titled as plate, two spaces, then driver name.
        assertEquals("京B54321  赵师傅", text(row(rows, 0), R.id.tv_title));
        row(rows, 0).performClick();

        EditLogActivity edit = next(list, EditLogActivity.class);
        List<DictItemBean> saved = grid(edit, 0).getData();
        // The edit screen restores the ticks from the log, so the first inspection must come back
        // selected; the loading dialog also has to close before the form is touched.
        waitFor(() -> saved.get(0).isSelect);
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        View editForm = edit.getWindow().getDecorView();
        assertEquals("危险品运输车", text(editForm, R.id.tv_type));
        // The fee total is restored from the stored log and not recomputed from blanks.
        assertEquals("15.5", text(page(edit, 2), R.id.tv_all_fee));
        type(editForm, R.id.et_carnumber, "京B00001");
        click(edit.findViewById(R.id.tv_type));
        // Wheel value 1 is the type expected as 中型货车 below.
        pick(1);
        click(edit.findViewById(R.id.tv_confirm));
        // The edit screen finishing is the sign that the save came back.
        waitFor(edit::isFinishing);
        assertEquals("京B00001", log.get("licensePlate"));
        // 换了车辆类型也要保存
        assertEquals("中型货车", log.get("vehicleType"));
        // The ticks were left alone, so the inspections must survive the edit unchanged.
        assertEquals("si1", log.get("beforeInspections"));
    }
}
