/*
 * Collects a buyer's loan application for a car order and sends it as JSON through the presenter.
 * initThings reads the order fields from the bundle and, when a loan id is present, asks the
 * presenter for the stored application; getDetailSuccess then fills the four boxes and the audit
 * label. The submit button checks the boxes in order and stops at the first empty one. It then
 * calls uploadAdd or uploadEdit depending on whether loanId is empty, and a successful upload
 * toasts the server message and closes the screen.
 */
package com.zalralia.huoladuo.ui.activity;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.StringUtils;
import com.zalralia.huoladuo.R;
import com.zalralia.huoladuo.bean.UploadBuyCarInfoDetailBean;
import com.zalralia.huoladuo.presenter.UploadBuyCarInfoPresenter;
import com.zalralia.huoladuo.ui.activity.base.ToolBarActivity;
import com.zalralia.huoladuo.ui.view.UploadBuyCarInfoView;

import java.util.HashMap;
import java.util.Map;

/**
 * 功能：上传贷款资料。Opened with the car order "id", "orderId" (the loan application id, empty
 * before the first upload), "payState" and "freePrice"; a stored application is loaded and edited,
 * otherwise a new one is added.
 */
public class UploadBuyCarInfoActivity extends ToolBarActivity<UploadBuyCarInfoPresenter> implements UploadBuyCarInfoView {

    EditText etName, etIdCard, etPhone, etLoanAmount;
    TextView tvAudit;
    /**
     * id is the car order and is sent as vehicleOrderId. loanId is the stored application's id;
     * StringUtils.isEmpty treats both null and "" as no application yet.
     */
    String id, loanId;
    int payState;

    @Override
    protected CharSequence provideTitle() {
        return "贷款资料";
    }

    @Override
    public UploadBuyCarInfoPresenter createPresenter() {
        return new UploadBuyCarInfoPresenter();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_upload_buy_car_info;
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        Bundle data = getIntent().getBundleExtra("data");
        id = data.getString("id");
        loanId = data.getString("orderId");
        payState = data.getInt("payState");
        ((TextView) findViewById(R.id.tv_price)).setText("成交价：" + data.getString("freePrice") + "万元");
        tvAudit = findViewById(R.id.tv_audit);
        etName = findViewById(R.id.et_name);
        etIdCard = findViewById(R.id.et_id_card);
        etPhone = findViewById(R.id.et_phone);
        etLoanAmount = findViewById(R.id.et_loan_amount);
        // Only an existing application is fetched. For a first upload the boxes start blank and
        // the audit label keeps its layout text.
        if (!StringUtils.isEmpty(loanId)) {
            presenter.getDetail(loanId);
        }
    }

    @Override
    public void initListeners() {
        findViewById(R.id.tv_submit).setOnClickListener(v -> {
            String name = etName.getText().toString().trim();
            String idCard = etIdCard.getText().toString().trim();
            String phone = etPhone.getText().toString().trim();
            String loanAmount = etLoanAmount.getText().toString().trim();
            // Boxes are checked top to bottom and only the first empty one is reported. For
            // example, with both name and phone blank, only 请输入姓名 shows and no request is sent.
            if (StringUtils.isEmpty(name)) {
                toast("请输入姓名");
                return;
            }
            if (StringUtils.isEmpty(idCard)) {
                toast("请输入身份证号");
                return;
            }
            if (StringUtils.isEmpty(phone)) {
                toast("请输入手机号");
                return;
            }
            if (StringUtils.isEmpty(loanAmount)) {
                toast("请输入贷款金额");
                return;
            }
            Map<String, Object> map = new HashMap<>();
            map.put("vehicleOrderId", id);
            map.put("name", name);
            map.put("idCard", idCard);
            map.put("phone", phone);
            map.put("loanAmount", loanAmount);
            // The add-or-edit choice is made at click time from loanId. The edit path sends the
            // same map with the stored id added, so the server can tell which application to
            // change.
            if (StringUtils.isEmpty(loanId)) {
                presenter.uploadAdd(GsonUtils.toJson(map));
            } else {
                // 修改已上传的资料
                map.put("id", loanId);
                presenter.uploadEdit(GsonUtils.toJson(map));
            }
        });
    }

    @Override
    public void uploadSuccess(String message) {
        toast(message);
        finish();
    }

    @Override
    public void uploadFailed(String message) {
        toast(message);
    }

    @Override
    public void getDetailSuccess(String json) {
        // The detail JSON is parsed here rather than in the presenter; result holds the stored
        // application's fields.
        UploadBuyCarInfoDetailBean.ResultBean loan = GsonUtils.fromJson(json, UploadBuyCarInfoDetailBean.class).result;
        etName.setText(loan.name);
        etIdCard.setText(loan.idCard);
        etPhone.setText(loan.phone);
        etLoanAmount.setText(loan.loanAmount);
        // Clamps auditStatus into 0..2 before indexing, so a negative value shows 审核中 and anything
        // above 2 shows 审核未通过; for example, 5 becomes index 2. An empty opinion adds nothing,
        // otherwise it follows after a full-width colon.
        tvAudit.setText(new String[]{"审核中", "审核通过", "审核未通过"}[Math.max(0, Math.min(2, loan.auditStatus))]
                + (StringUtils.isEmpty(loan.auditOpinion) ? "" : "：" + loan.auditOpinion));
    }

    @Override
    public void getDetailFailed(String message) {
        toast(message);
    }

    @Override
    public void getPriceSuccess(String json) {
    }

    @Override
    public void getPriceFailed(String message) {
        toast(message);
    }
}
