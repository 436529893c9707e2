/*
 * Shows one of the user's merchants, identified by the "id" string in the "data" extra. The detail
 * is fetched on every onResume, and Success fills the text views from the parsed result. The
 * toolbar action opens the edit screen with the same id. The badge button asks the presenter to
 * create a badge, and both of its outcomes show only as a toast.
 */
package com.zalralia.huoladuo.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.blankj.utilcode.util.GsonUtils;
import com.zalralia.huoladuo.R;
import com.zalralia.huoladuo.bean.MyMerchantBean;
import com.zalralia.huoladuo.presenter.MyMerchantPresenter;
import com.zalralia.huoladuo.ui.activity.base.ToolBarActivity;
import com.zalralia.huoladuo.ui.view.MyMerchantView;
import com.zalralia.huoladuo.utils.Bun;

/**
 * One of my merchants ("data" extra "id"): its listing, the member badge button and, from the
 * toolbar, editing the listing.
 */
public class MyMerchantActivity extends ToolBarActivity<MyMerchantPresenter> implements MyMerchantView {

    /**
     * Set once in initThings and reused by every fetch and by the edit launch.
     */
    String id;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_my_merchant;
    }

    @Override
    protected CharSequence provideTitle() {
        return "商户详情";
    }

    @Override
    public MyMerchantPresenter createPresenter() {
        return new MyMerchantPresenter();
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        tvAction.setText("编辑");
        // id must be set here, before onResume issues the first getData.
        id = getIntent().getBundleExtra("data").getString("id");
    }

    @Override
    protected void onResume() {
        // onResume also runs after onCreate, so this is the first load too; initThings fetches
        // nothing.
        super.onResume();
        // 编辑返回后重新加载
        presenter.getData(id);
    }

    @Override
    public void initListeners() {
        // No id is passed from here. The outcome comes back through createSuccess or createFailed.
        findViewById(R.id.tv_badge).setOnClickListener(v -> presenter.createBreastpiece());
    }

    @Override
    public boolean canAction() {
        return true;
    }

    @Override
    protected void action() {
        // The edit screen gets the same id under the key "id".
        startActivity(EditMerchantSettleActivity.class, new Bun().putString("id", id).ok());
    }

    @Override
    public void Success(String json) {
        // Each field is shown behind its label prefix. A null field appears as the text null
        // through string concatenation.
        MyMerchantBean.ResultBean m = GsonUtils.fromJson(json, MyMerchantBean.class).getResult();
        ((TextView) findViewById(R.id.tv_merchant_name)).setText(m.merchantName);
        ((TextView) findViewById(R.id.tv_merchant_type)).setText("商户类型：" + m.merchantTypeName);
        ((TextView) findViewById(R.id.tv_address)).setText("商户位置：" + m.detailedAddress);
        ((TextView) findViewById(R.id.tv_time)).setText("营业时间：" + m.businessTime);
        ((TextView) findViewById(R.id.tv_phone)).setText("联系电话：" + m.contactNumber);
        ((TextView) findViewById(R.id.tv_responsible)).setText("负责人：" + m.responsibleName + "   " + m.responsibleNumber);
        ((TextView) findViewById(R.id.tv_introduce)).setText(m.merchantIntroduce);
    }

    @Override
    public void Error(String message) {
        toast(message);
    }

    @Override
    public void createSuccess(String message) {
        toast(message);
    }

    @Override
    public void createFailed(String message) {
        toast(message);
    }
}
