/*
 * Shows merchant types in a three-column grid. initThings asks the presenter for dictionary items,
 * and dataSuccess parses the reply, binds a new adapter and wires item taps to the sign-up form.
 * The toolbar action, switched on by canAction, opens the list of the user's own merchants. Only
 * dataSuccess and dataError do any work; the other view callbacks are empty.
 */
package com.zalralia.huoladuo.ui.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;
import com.zalralia.huoladuo.R;
import com.zalralia.huoladuo.bean.AddDictResultBean;
import com.zalralia.huoladuo.bean.MerchantTypeBean;
import com.zalralia.huoladuo.presenter.MerchantSettlePresenter;
import com.zalralia.huoladuo.ui.activity.base.ToolBarActivity;
import com.zalralia.huoladuo.ui.adapter.MerchantTypeAdapter;
import com.zalralia.huoladuo.ui.view.MerchantSettlelView;
import com.zalralia.huoladuo.utils.Bun;

/**
 * 加入合作: the merchant types to sign up as; a type opens the sign-up form with that type
 * chosen ("stringValue" = its itemValue). The toolbar action lists my merchants.
 */
public class MerchantActivity extends ToolBarActivity<MerchantSettlePresenter> implements MerchantSettlelView {

    RecyclerView recyclerView;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_merchant;
    }

    @Override
    protected CharSequence provideTitle() {
        return "加入合作";
    }

    @Override
    public MerchantSettlePresenter createPresenter() {
        return new MerchantSettlePresenter();
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        // tvAction is not declared in this class; it is inherited from the toolbar base class.
        tvAction.setText("我的商户");
        recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        // The request starts after the layout manager is set, so the adapter bound in dataSuccess
        // finds the grid ready.
        presenter.getdictItemData();
    }

    @Override
    public void initListeners() {
    }

    @Override
    public boolean canAction() {
        return true;
    }

    @Override
    protected void action() {
        startActivity(MyMerchantListActivity.class);
    }

    @Override
    public void dataSuccess(String result) {
        // Each successful reply builds and binds a fresh adapter. The click listener reads from
        // the same bean, so a tapped position indexes records directly.
        MerchantTypeBean bean = GsonUtils.fromJson(result, MerchantTypeBean.class);
        MerchantTypeAdapter adapter = new MerchantTypeAdapter(bean.getResult().getRecords(), this);
        adapter.bindToRecyclerView(recyclerView);
        // 选中类型后进入入驻表单
        adapter.setOnItemClickListener((a, view, position) -> startActivity(MerchantSettleActivity.class,
                new Bun().putString("stringValue", bean.getResult().getRecords().get(position).getItemValue()).ok()));
    }

    @Override
    public void dataError(String message) {
        // A failed load only toasts, so the grid stays empty.
        toast(message);
    }

    /**
     * These callbacks come from MerchantSettlelView and have nothing to do on this screen.
     */
    @Override
    public void Success(String result) {
    }

    @Override
    public void Error(String message) {
    }

    @Override
    public void getRepairOrDetectionDictDataSuccess(String result) {
    }

    @Override
    public void getRepairOrDetectionDictDataFailed(String message) {
    }

    @Override
    public void addDictSuccess(AddDictResultBean bean) {
    }

    @Override
    public void addDcitFailed(String message) {
    }
}
