/*
 * Checks the study centre against the test server. The first test reads one row from each of the
 * five pager pages. The second stores a profile, opens a subject from the first page, answers a
 * three-question practice test with two right and one wrong, and reads the score and wrong
 * questions that the server stored. The right options are chosen from the answers kept in the
 * server's question table.
 */
package com.zalralia.huoladuo.study;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;
import com.zalralia.huoladuo.R;
import com.zalralia.huoladuo.model.LSSOwn;
import com.zalralia.huoladuo.stubserver.Store;
import com.zalralia.huoladuo.ui.activity.ExamResultActivity;
import com.zalralia.huoladuo.ui.activity.PracticeActivity;
import com.zalralia.huoladuo.ui.activity.PracticeMainActivity;
import com.zalralia.huoladuo.ui.activity.StudyCenterActivity;
import com.zalralia.huoladuo.ui.adapter.QuestionAdapter;
import com.zalralia.huoladuo.utils.LssUserUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

/**
 * Study centre: the five lists from the server, then a practice test from a subject, scored by
 * the server.
 */
public class StudyCenterTest extends StudyTestBase {

    @Test
    public void listsShowTheServersRecords() {
        login();
        StudyCenterActivity a = Robolectric.buildActivity(StudyCenterActivity.class).setup().get();
        assertEquals("道路运输安全知识", text(row(pageList(a, 0, 2), 0), R.id.tv_title));
        // Page 1 lists wrong questions as correct answer, then the user's answer.
        assertEquals("正确答案：B    我的答案：A", text(row(pageList(a, 1, 1), 0), R.id.tv_content));
        // 1 of 2 right gives a score of 50, shown as failed.
        assertEquals("得分：50    答对：1/2    不合格", text(row(pageList(a, 2, 1), 0), R.id.tv_content));
        // Page 3 is only checked for its two rows.
        pageList(a, 3, 2);
        // 培训记录只列学习中的
        assertEquals("安全驾驶基础", text(row(pageList(a, 4, 1), 0), R.id.tv_title));
    }

    @Test
    public void practiceTestIsAnsweredAndScoredByTheServer() {
        login();
        // The stored profile supplies the name the practice screen shows as tv_username.
        new LssUserUtil(RuntimeEnvironment.getApplication()).putOwn(GsonUtils.fromJson(
                "{\"code\":200,\"result\":{\"shipperName\":\"示例货主\",\"phone\":\"13800000000\"}}", LSSOwn.class));
        StudyCenterActivity center = Robolectric.buildActivity(StudyCenterActivity.class).setup().get();
        row(pageList(center, 0, 2), 0).performClick();

        PracticeMainActivity main = next(center, PracticeMainActivity.class);
        TextView standard = main.findViewById(R.id.tv_standard);
        // tv_standard being filled is the sign the exam's details have loaded.
        waitFor(() -> standard.getText().length() > 0);
        assertEquals("考试科目：《道路运输安全知识》", text(main.getWindow().getDecorView(), R.id.tv_subject));
        assertEquals("示例货主", text(main.getWindow().getDecorView(), R.id.tv_username));
        main.findViewById(R.id.tv_confirm).performClick();

        PracticeActivity practice = next(main, PracticeActivity.class);
        RecyclerView list = practice.findViewById(R.id.recyclerView);
        // Three questions must be loaded before answering.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
        // 前两题答对，第三题答错
        for (int i = 0; i < 3; i++) {
            String answer = Store.str(server.store().byId("sys_examination_question",
                    ((QuestionAdapter) list.getAdapter()).getItem(i).id).get("answer"));
            boolean right = i < 2;
            // Tapping A is right only when the stored answer is A; for answer "B" and right =
            // true, "A".equals("B") is false, which is not true, so tv_b is tapped. Only answers A
            // and B are covered.
            int option = "A".equals(answer) == right ? R.id.tv_a : R.id.tv_b;
            row(list, i).findViewById(option).performClick();
        }
        practice.findViewById(R.id.tv_confirm).performClick();
        // Finishing is the sign the answers were submitted.
        waitFor(() -> practice.isFinishing());

        // Index 1 is the new exam after one seeded row.
        Map<String, Object> exam = server.store().table("sys_examination_management").get(1);
        // 2 of 3 right is 66.7, stored as 67.
        assertEquals("67", Store.str(exam.get("score")));
        // The one wrong answer adds to the single wrong question listed before.
        assertEquals(2, server.store().table("sys_wrong_question").size());
        ExamResultActivity result = next(practice, ExamResultActivity.class);
        assertEquals("67分", text(result.getWindow().getDecorView(), R.id.tv_score));
        assertEquals("合格", text(result.getWindow().getDecorView(), R.id.tv_qualified));
    }
}
