/*
 * Shows one loan application read-only. initThings takes the application id from the "data" bundle
 * and asks the presenter for its details. getDetailSuccess fills the applicant, amount and audit
 * state, and getDetailFailed toasts. The upload and price callbacks of the view interface are left
 * empty here.
 */
package com.zalralia.huoladuo.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.StringUtils;
import com.zalralia.huoladuo.R;
import com.zalralia.huoladuo.bean.UploadBuyCarInfoDetailBean;
import com.zalralia.huoladuo.presenter.UploadBuyCarInfoPresenter;
import com.zalralia.huoladuo.ui.activity.base.ToolBarActivity;
import com.zalralia.huoladuo.ui.view.UploadBuyCarInfoView;

/**
 * 功能：贷款页。Opened from a purchase record with "id", the order's loan application id; shows
 * that application read-only.
 */
public class BuyCarLoanActivity extends ToolBarActivity<UploadBuyCarInfoPresenter> implements UploadBuyCarInfoView {

    /**
     * 贷款资料 id
     */
    String id;
    TextView tvName, tvLoanAmount, tvAudit;

    @Override
    protected CharSequence provideTitle() {
        return "贷款";
    }

    @Override
    public UploadBuyCarInfoPresenter createPresenter() {
        return new UploadBuyCarInfoPresenter();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_buy_car_loan;
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        id = getIntent().getBundleExtra("data").getString("id");
        tvName = findViewById(R.id.tv_name);
        tvLoanAmount = findViewById(R.id.tv_loan_amount);
        tvAudit = findViewById(R.id.tv_audit);
        // The views are bound above because the reply handler writes to them.
        presenter.getDetail(id);
    }

    @Override
    public void initListeners() {
    }

    @Override
    public void getDetailSuccess(String json) {
        // The reply must carry a result object; its fields are shown as received.
        UploadBuyCarInfoDetailBean.ResultBean loan = GsonUtils.fromJson(json, UploadBuyCarInfoDetailBean.class).result;
        tvName.setText("申请人：" + loan.name);
        tvLoanAmount.setText("贷款金额：" + loan.loanAmount + "元");
        // auditStatus is clamped to 0..2 before indexing: 1 gives 审核通过, 5 becomes 2 and gives
        // 审核未通过, −1 becomes 0 and gives 审核中; a non-empty opinion follows after a colon.
        tvAudit.setText(new String[]{"审核中", "审核通过", "审核未通过"}[Math.max(0, Math.min(2, loan.auditStatus))]
                + (StringUtils.isEmpty(loan.auditOpinion) ? "" : "：" + loan.auditOpinion));
    }

    @Override
    public void getDetailFailed(String message) {
        toast(message);
    }

    @Override
    public void uploadSuccess(String message) {
    }

    @Override
    public void uploadFailed(String message) {
    }

    @Override
    public void getPriceSuccess(String json) {
    }

    @Override
    public void getPriceFailed(String message) {
    }
}
