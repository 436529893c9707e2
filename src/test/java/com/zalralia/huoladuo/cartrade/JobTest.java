package com.zalralia.huoladuo.cartrade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.zalralia.huoladuo.R;
import com.zalralia.huoladuo.ui.activity.EditJobActivity;
import com.zalralia.huoladuo.ui.activity.JobActivity;
import com.zalralia.huoladuo.ui.activity.MyJobListActivity;
import com.zalralia.huoladuo.ui.activity.MyRecruitListActivity;
import com.zalralia.huoladuo.ui.activity.PublishJobActivity;
import com.zalralia.huoladuo.ui.activity.RecruitActivity;
import com.zalralia.huoladuo.utils.Bun;

import org.junit.Test;

/** Substitute-driver jobs: the hall by vehicle type, publishing and editing a posting, my lists. */
public class JobTest extends CarTradeTestBase {

    private static Spinner spinner(android.app.Activity a, int id) {
        return a.findViewById(id);
    }

    @Test
    public void hallFiltersAndPublishing() {
        login();
        JobActivity a = launch(JobActivity.class, null);
        RecyclerView rv = list(a);
        waitFor(() -> count(rv) == 4 && tab(a, "平板货车") != null);
        tab(a, "平板货车").performClick();
        waitFor(() -> count(rv) == 1);

        PublishJobActivity p = launch(PublishJobActivity.class, null);
        waitFor(() -> spinner(p, R.id.sp_vehicle_type).getCount() == 4 && spinner(p, R.id.sp_cargo).getCount() == 4);
        p.findViewById(R.id.tv_submit).performClick();
        assertEquals("请输入招聘标题", toast());
        type(p, R.id.et_title, "钢材运输替班");
        spinner(p, R.id.sp_vehicle_type).setSelection(1);
        spinner(p, R.id.sp_cargo).setSelection(0);
        type(p, R.id.et_salary, "380");
        type(p, R.id.et_phone, "13800000000");
        p.findViewById(R.id.tv_submit).performClick();
        waitFor(() -> p.isFinishing());
        assertTrue(server.store().table("sys_substitute_info").stream().anyMatch(j -> "钢材运输替班".equals(j.get("jobTitle"))
                && "钢材".equals(j.get("cargoTypeText")) && "u1".equals(j.get("userId"))));
        pull(a);
        waitFor(() -> count(rv) == 2);
    }

    @Test
    public void myPostingsEditingAndApplications() {
        login();
        MyRecruitListActivity mine = launch(MyRecruitListActivity.class, null);
        RecyclerView rv = list(mine);
        waitFor(() -> count(rv) > 0);
        tab(mine, "已撤回").performClick();
        waitFor(() -> count(rv) == 1);
        rows(rv).get(0).performClick();
        assertEquals(EditJobActivity.class.getName(), shadowOf(mine).getNextStartedActivity().getComponent().getClassName());

        EditJobActivity e = launch(EditJobActivity.class, new Bun().putString("id", "job6").ok());
        waitFor(() -> text(e.getWindow().getDecorView(), R.id.et_title).equals("平板车长途司机") && spinner(e, R.id.sp_cargo).getCount() == 4);
        type(e, R.id.et_salary, "480");
        e.findViewById(R.id.tv_submit).performClick();
        waitFor(() -> e.isFinishing());
        assertEquals("480", field("sys_substitute_info", "job6", "salary"));
        assertEquals("钢材", field("sys_substitute_info", "job6", "cargoTypeText"));

        MyJobListActivity jobs = launch(MyJobListActivity.class, null);
        RecyclerView jrv = list(jobs);
        waitFor(() -> count(jrv) == 2);
        tab(jobs, "已录用").performClick();
        waitFor(() -> count(jrv) == 1);
        assertEquals("新乡-北京往返司机", text(rows(jrv).get(0), R.id.tv_title));

        RecruitActivity seekers = launch(RecruitActivity.class, null);
        waitFor(() -> count(list(seekers)) == 3);
    }
}
