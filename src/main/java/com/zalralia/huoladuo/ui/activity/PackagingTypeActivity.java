/*
 * Lists packaging types in one RecyclerView whose contents are swapped in place. The first request
 * fills it with top-level entries, and a tap either drills into an entry's children or returns the
 * chosen leaf to the caller. Both the first load and the drill-down end by replacing the same
 * adapter's data, so no new list is ever stacked. The chosen leaf goes back as result code 30201
 * with its code and name.
 */
package com.zalralia.huoladuo.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalralia.huoladuo.R;
import com.zalralia.huoladuo.bean.HuoWuLeiXing;
import com.zalralia.huoladuo.presenter.ClassificationPresenter;
import com.zalralia.huoladuo.ui.activity.base.ToolBarActivity;
import com.zalralia.huoladuo.ui.view.ClassificationView;

import java.util.ArrayList;
import java.util.List;

/**
 * 包装类型：选中后返回 30201，packNameId、packName
 */
public class PackagingTypeActivity extends ToolBarActivity<ClassificationPresenter> implements ClassificationView {

    RecyclerView recyclerView;
    BaseQuickAdapter<HuoWuLeiXing.ResultBean, BaseViewHolder> adapter;

    @Override
    public ClassificationPresenter createPresenter() {
        return new ClassificationPresenter();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_profile_list;
    }

    @Override
    protected CharSequence provideTitle() {
        return "包装类型";
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts with an empty list so binding and taps work before the first response
        // arrives; rows show only the entry name.
        adapter = new BaseQuickAdapter<HuoWuLeiXing.ResultBean, BaseViewHolder>(R.layout.item_profile_text, new ArrayList<>()) {
            @Override
            protected void convert(BaseViewHolder helper, HuoWuLeiXing.ResultBean item) {
                helper.setText(R.id.tv_text, item.name);
            }
        };
        adapter.bindToRecyclerView(recyclerView);
        // The empty argument asks for the top level; its response lands in
        // getClassificationSuccess.
        presenter.getPackeingTypeDatas("");
    }

    @Override
    public void initListeners() {
        adapter.setOnItemClickListener((a, view, position) -> {
            HuoWuLeiXing.ResultBean item = adapter.getItem(position);
            // 有下一级时先展开
            if (item.cargoTypeList != null && !item.cargoTypeList.isEmpty()) {
                // The children are handed to the presenter rather than shown here; setSecondsData
                // below replaces the list contents with a given set of children.
                presenter.clickFristClassifition(item.cargoTypeList);
                return;
            }
            Intent intent = new Intent();
            // Only a leaf, one whose cargoTypeList is null or empty, is returned: its code goes
            // out as packNameId and its name as packName.
            intent.putExtra("packNameId", item.code);
            intent.putExtra("packName", item.name);
            setResult(30201, intent);
            finish();
        });
    }

    @Override
    public void getClassificationSuccess(HuoWuLeiXing bean) {
        adapter.setNewData(bean.result);
    }

    @Override
    public void setSecondsData(List<HuoWuLeiXing.ResultBean> sKData) {
        adapter.setNewData(sKData);
    }
}
