package com.zalralia.huoladuo.vehicle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zalralia.huoladuo.R;
import com.zalralia.huoladuo.ui.activity.RescueActivity;
import com.zalralia.huoladuo.ui.activity.RescueDetailActivity;
import com.zalralia.huoladuo.ui.activity.RescueRecordActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Rescue: the hall with its state filter and detail, my records with their filters and row actions. */
public class RescueTest extends VehicleTestBase {

    private static final String HELPS = "sys_help_info";

    @Test
    public void hallFiltersByStateAndOpensDetail() {
        login();
        RescueActivity a = Robolectric.buildActivity(RescueActivity.class).setup().get();
        RecyclerView rv = a.findViewById(R.id.recycler_view);
        waitFor(() -> count(rv) == 5);
        // 自己的 vh1 在大厅不显示行操作
        assertEquals(View.GONE, row(rv, 0).findViewById(R.id.iv_click3).getVisibility());
        // 电话图标拨打求救人
        click(row(rv, 0).findViewById(R.id.iv_people_phone));
        assertEquals("tel:13800000000", shadowOf(a).getNextStartedActivity().getDataString());
        a.findViewById(R.id.rl_state).performClick();
        tap(null, "未受理");
        waitFor(() -> count(rv) == 2);
        assertEquals("未受理", text(a, R.id.tv_state));
        row(rv, 1).performClick();
        RescueDetailActivity d = next(a, RescueDetailActivity.class);
        waitFor(() -> text(d, R.id.tv_content).equals("水箱漏水"));
        assertEquals("支援人：暂无", text(d, R.id.tv_car));
    }

    @Test
    public void myRecordsFilterAndRowActions() {
        login();
        RescueRecordActivity a = Robolectric.buildActivity(RescueRecordActivity.class).setup().get();
        RecyclerView rv = a.findViewById(R.id.recycler_view);
        waitFor(() -> count(rv) == 4);
        click(a.findViewById(R.id.rl_all));
        tap(null, "求救记录");
        waitFor(() -> count(rv) == 3);
        // vh2 已受理：撤销、完成两个按钮，完成在最右
        click(row(rv, 1).findViewById(R.id.iv_click3));
        tap(null, "确定");
        // 刷新后 vh2 只剩支付一个按钮
        waitFor(() -> "2".equals(field(HELPS, "vh2", "rescueState")) && row(rv, 1).findViewById(R.id.iv_click2).getVisibility() == View.GONE);
        // vh3 已完成：支付救援费用，需支付密码
        click(row(rv, 2).findViewById(R.id.iv_click3));
        tap("50", "确定");
        payPassword("123456");
        waitFor(() -> "1".equals(field(HELPS, "vh3", "tipsPaid")));
        assertEquals("950.00", field("sys_user", "u1", "accountBalance"));
        waitFor(() -> row(rv, 2).findViewById(R.id.iv_click3).getVisibility() == View.GONE);
        // vh1 未受理：撤销救援申请
        click(row(rv, 0).findViewById(R.id.iv_click3));
        tap("已自行解决", "确定");
        waitFor(() -> "3".equals(field(HELPS, "vh1", "rescueState")));
        assertEquals("已自行解决", field(HELPS, "vh1", "cancelReasons"));
        // 支援记录 vh4：撤销支援
        click(a.findViewById(R.id.rl_all));
        tap(null, "支援记录");
        waitFor(() -> count(rv) == 1);
        click(row(rv, 0).findViewById(R.id.iv_click3));
        tap("临时有事", "确定");
        waitFor(() -> "0".equals(field(HELPS, "vh4", "rescueState")));
        assertNull(field(HELPS, "vh4", "rescuerId"));
    }
}
