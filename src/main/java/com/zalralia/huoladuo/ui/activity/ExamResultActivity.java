/*
 * Shows the result of one practice exam, read from the serialized record in the "data" bundle
 * extra, in three text views. Nothing is fetched or refreshed here, which is why createPresenter
 * returns no presenter.
 */
package com.zalralia.huoladuo.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.zalralia.huoladuo.R;
import com.zalralia.huoladuo.bean.ExamAnswerResultBean;
import com.zalralia.huoladuo.presenter.base.BasePresenterImp;
import com.zalralia.huoladuo.ui.activity.base.ToolBarActivity;

/**
 * Score of a submitted practice test, as the server scored it (extra data{data: the exam record}).
 */
public class ExamResultActivity extends ToolBarActivity {

    TextView tvScore;
    TextView tvQualified;
    TextView tvContent;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_exam_result;
    }

    @Override
    protected CharSequence provideTitle() {
        return "考试结果";
    }

    @Override
    public BasePresenterImp createPresenter() {
        return null;
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        tvScore = findViewById(R.id.tv_score);
        tvQualified = findViewById(R.id.tv_qualified);
        tvContent = findViewById(R.id.tv_content);
        ExamAnswerResultBean.ResultBean result = (ExamAnswerResultBean.ResultBean)
                getIntent().getBundleExtra("data").getSerializable("data");
        tvScore.setText(result.score + "分");
        // Only isQualified equal to 1 reads as 合格; 0 or any other code shows 不合格.
        tvQualified.setText(result.isQualified == 1 ? "合格" : "不合格");
        // With subTypeName 安全, totalNum 10, correctNum 8 and errorNum 2, this renders 考试科目：《安全》
        // and then, on a new line, 共10题，答对8题，答错2题. The counts come straight from the record and
        // are not computed here.
        tvContent.setText("考试科目：《" + result.subTypeName + "》\n共" + result.totalNum + "题，答对" + result.correctNum
                + "题，答错" + result.errorNum + "题");
    }

    @Override
    public void initListeners() {

    }
}
