/*
 * Lets the user pick a goods name under a goods category and returns both to the caller. The
 * category list is fetched once. On success the first category is marked selected and stored in
 * goodsNameIdDa/goodsNameDa, and its goods go to the presenter, whose reply reaches setSecondsData
 * as one right-hand row. The category fields are shared state: the default choice and the left
 * list's click listener write them, while setSecondsData and pick read them. Tapping a goods label
 * finishes with result 30201.
 */
package com.zalralia.huoladuo.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.donkingliang.labels.LabelsView;
import com.zalralia.huoladuo.R;
import com.zalralia.huoladuo.bean.HuoWuLeiXing;
import com.zalralia.huoladuo.presenter.ClassificationPresenter;
import com.zalralia.huoladuo.ui.activity.base.ToolBarActivity;
import com.zalralia.huoladuo.ui.adapter.ClassificationFirstMenuAdapter;
import com.zalralia.huoladuo.ui.adapter.ClassificationSecondMenuAdapter;
import com.zalralia.huoladuo.ui.view.ClassificationView;

import java.util.Collections;
import java.util.List;

/**
 * Goods name picker: categories on the left, the chosen category's goods as labels on the right.
 * Tapping a goods label answers result code 30201 with goodsNameId, goodsName, goodsNameIdDa and
 * goodsNameDa (the category).
 */
public class ClassificationActivity extends ToolBarActivity<ClassificationPresenter> implements ClassificationView {

    RecyclerView rvFirst;
    RecyclerView rvSecond;
    ClassificationFirstMenuAdapter firstAdapter;
    ClassificationSecondMenuAdapter secondAdapter;
    /**
     * Label and name of the chosen category; empty until the list arrives or a category is tapped.
     */
    private String goodsNameIdDa = "";
    private String goodsNameDa = "";

    @Override
    public ClassificationPresenter createPresenter() {
        return new ClassificationPresenter();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_classification;
    }

    @Override
    protected CharSequence provideTitle() {
        return "货物名称";
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        rvFirst = findViewById(R.id.rv_first);
        rvSecond = findViewById(R.id.rv_second);
        rvFirst.setLayoutManager(new LinearLayoutManager(this));
        rvSecond.setLayoutManager(new LinearLayoutManager(this));
        firstAdapter = new ClassificationFirstMenuAdapter(this, presenter);
        secondAdapter = new ClassificationSecondMenuAdapter(this);
        rvFirst.setAdapter(firstAdapter);
        rvSecond.setAdapter(secondAdapter);
        presenter.getClassificationDatas("");
    }

    @Override
    public void initListeners() {
        firstAdapter.setCusClickListener((label, name) -> {
            goodsNameIdDa = label;
            goodsNameDa = name;
        });
        // 右侧每次布局后给货物标签挂上点击
        rvSecond.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            // Runs after every layout pass and rebinds every visible row, so rows laid out later
            // still get a listener; each row must contain a taggroup.
            for (int i = 0; i < rvSecond.getChildCount(); i++) {
                LabelsView labels = rvSecond.getChildAt(i).findViewById(R.id.taggroup);
                // The labels must carry HuoWuLeiXing.ResultBean data, or the cast fails.
                labels.setOnLabelClickListener((label, data, position) -> pick((HuoWuLeiXing.ResultBean) data));
            }
        });
    }

    private void pick(HuoWuLeiXing.ResultBean goods) {
        Intent intent = new Intent();
        // label is sent as the id and name as the display text, for both the goods and the
        // category.
        intent.putExtra("goodsNameId", goods.label);
        intent.putExtra("goodsName", goods.name);
        intent.putExtra("goodsNameIdDa", goodsNameIdDa);
        intent.putExtra("goodsNameDa", goodsNameDa);
        setResult(30201, intent);
        finish();
    }

    @Override
    public void getClassificationSuccess(HuoWuLeiXing bean) {
        // A non-200 code toasts the server message, and an empty or missing list toasts 暂无货物分类;
        // either way nothing is shown.
        if (bean.code != 200 || bean.result == null || bean.result.isEmpty()) {
            toast(bean.code != 200 ? bean.message : "暂无货物分类");
            return;
        }
        // 默认选中第一个大类
        HuoWuLeiXing.ResultBean first = bean.result.get(0);
        first.isShow = true;
        goodsNameIdDa = first.label;
        goodsNameDa = first.name;
        firstAdapter.addDatas(bean.result);
        presenter.clickFristClassifition(first.cargoTypeList);
    }

    /**
     * One row: the chosen category with its goods as labels.
     */
    @Override
    public void setSecondsData(List<HuoWuLeiXing.ResultBean> sKData) {
        // The row takes its category from the shared fields, so they must already name the
        // category whose goods arrive.
        HuoWuLeiXing.ResultBean row = new HuoWuLeiXing.ResultBean();
        row.label = goodsNameIdDa;
        row.name = goodsNameDa;
        row.cargoTypeList = sKData;
        secondAdapter.addDatas(Collections.singletonList(row));
    }
}
