/*
 * Lists lawyers page by page through the refresh-list base class. load asks the presenter for a
 * page, parse turns the JSON reply into records, and the adapter from provideAdapter binds each
 * record to a row. The action button asks the presenter for the user's merchant record of the
 * lawyer type, and the reply comes back to getDataSuccess or getDataFailed as a toast.
 */
package com.zalralia.huoladuo.ui.activity;

import android.os.Bundle;

import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalralia.huoladuo.R;
import com.zalralia.huoladuo.bean.IsSettleBean;
import com.zalralia.huoladuo.bean.LawyerBean;
import com.zalralia.huoladuo.presenter.LawyerPresenter;
import com.zalralia.huoladuo.ui.activity.base.RefreshListActivity;
import com.zalralia.huoladuo.ui.view.LawyerView;

import java.util.List;

/**
 * 功能：在线律师。The lawyers online; the title shows whether the user has settled as a lawyer.
 */
public class LawyerActivity extends RefreshListActivity<LawyerPresenter, LawyerBean.ResultBean.RecordsBean> implements LawyerView {

    /**
     * 律师的商户类型
     */
    static final String MERCHANT_TYPE_LAWYER = "8";

    @Override
    protected CharSequence provideTitle() {
        return "在线律师";
    }

    @Override
    public LawyerPresenter createPresenter() {
        return new LawyerPresenter();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_cartrade_list;
    }

    @Override
    public boolean canAction() {
        return true;
    }

    @Override
    protected void action() {
        // The reply to this call arrives at getDataSuccess, which reports whether the user has
        // settled, or at getDataFailed.
        presenter.getMerchantInfo(MERCHANT_TYPE_LAWYER);
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        tvAction.setText("律师入驻");
        // Starts the first page load only after the base setup in super.initThings has run and the
        // button label is set.
        reload();
    }

    @Override
    public void initListeners() {
    }

    @Override
    public void getDataSuccess(IsSettleBean data) {
        // Only isStay equal to 1 counts as settled. A null result or any other value gives the
        // "not settled" message.
        toast(data.result != null && data.result.isStay == 1 ? "您已入驻为律师" : "您还未入驻律师，请先到商户入驻提交资料");
    }

    @Override
    public void getDataFailed(String result) {
        toast(result);
    }

    @Override
    protected BaseQuickAdapter<LawyerBean.ResultBean.RecordsBean, BaseViewHolder> provideAdapter() {
        return new BaseQuickAdapter<LawyerBean.ResultBean.RecordsBean, BaseViewHolder>(R.layout.item_cartrade_info) {
            @Override
            protected void convert(BaseViewHolder helper, LawyerBean.ResultBean.RecordsBean item) {
                helper.setText(R.id.tv_title, item.lawyerName);
                helper.setText(R.id.tv_state, item.lawFirm);
                // Speciality and phone share one text line, separated by two spaces. String
                // concatenation prints a null field as "null".
                helper.setText(R.id.tv_content, "擅长：" + item.speciality + "  " + item.phone);
                helper.setText(R.id.tv_time, item.createTime);
            }
        };
    }

    @Override
    protected void load(int pageNo, int type) {
        // PAGE_SIZE comes from the base class, and type is passed through unchanged.
        presenter.getData(pageNo, PAGE_SIZE, type);
    }

    @Override
    protected List<LawyerBean.ResultBean.RecordsBean> parse(String json) {
        LawyerBean bean = GsonUtils.fromJson(json, LawyerBean.class);
        // A reply without a result yields null rather than an empty list.
        return bean.result == null ? null : bean.result.records;
    }
}
