/*
 * Renders each practice question with a number, the stem and lettered options. The student's
 * choice is kept on the question bean itself, so the chosen answers can be read back from the data
 * list.
 */
package com.zalralia.huoladuo.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalralia.huoladuo.R;
import com.zalralia.huoladuo.bean.ExamListBean;

import java.util.List;

/**
 * Practice test questions: the stem and up to four options; tapping an option stores its letter
 * as the question's isStuAnswer.
 */
public class QuestionAdapter extends BaseQuickAdapter<ExamListBean.ResultBean, BaseViewHolder> {
    Context mContext;
    private static final int[] OPTION_IDS = {R.id.tv_a, R.id.tv_b, R.id.tv_c, R.id.tv_d};
    private static final String[] LETTERS = {"A", "B", "C", "D"};

    public QuestionAdapter(List<ExamListBean.ResultBean> data, Context context) {
        super(R.layout.item_question, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ExamListBean.ResultBean item) {
        // The number is the item's first position in the list as found by indexOf, plus one, so
        // the first question reads "1、" followed by its stem.
        helper.setText(R.id.tv_title, (getData().indexOf(item) + 1) + "、" + item.questionContent);
        String[] options = {item.optionA, item.optionB, item.optionC, item.optionD};
        // OPTION_IDS and LETTERS are parallel arrays: index 0 pairs tv_a with "A", and so on up to
        // index 3, which pairs tv_d with "D".
        for (int i = 0; i < OPTION_IDS.length; i++) {
            TextView option = helper.getView(OPTION_IDS[i]);
            // 没有的选项不显示
            if (StringUtils.isEmpty(options[i])) {
                option.setVisibility(View.GONE);
                continue;
            }
            option.setVisibility(View.VISIBLE);
            option.setText(LETTERS[i] + "、" + options[i]);
            boolean chosen = LETTERS[i].equals(item.isStuAnswer);
            option.setTextColor(mContext.getResources().getColor(chosen ? R.color.theme_color : R.color.colorTextBlack));
            final String letter = LETTERS[i];
            // The click stores the letter and refreshes the whole list. That re-runs convert, so
            // the chosen option turns to the theme colour and the earlier choice turns back to
            // black.
            option.setOnClickListener(v -> {
                // 选中答案
                item.isStuAnswer = letter;
                notifyDataSetChanged();
            });
        }
    }
}
