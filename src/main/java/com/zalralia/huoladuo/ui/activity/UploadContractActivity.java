/*
 * Lets a seller attach a contract photo to a car order. initThings loads the order through the
 * presenter, and getDetailSuccess shows the car name and price and, when a contract is already
 * stored, adopts its URL. Tapping the contract label picks and uploads a photo through PickUpload,
 * and the URL it hands back replaces contractUrl. Submit sends orderId and contractUrl as JSON and
 * closes the screen on success.
 */
package com.zalralia.huoladuo.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.StringUtils;
import com.zalralia.huoladuo.R;
import com.zalralia.huoladuo.bean.CarListDetailBean;
import com.zalralia.huoladuo.presenter.UploadContractPresenter;
import com.zalralia.huoladuo.ui.activity.base.ToolBarActivity;
import com.zalralia.huoladuo.ui.view.UploadContractView;

import java.util.HashMap;
import java.util.Map;

/**
 * 功能：上传车辆合同（卖家）。Opened with "orderId", the car order; a photo of the contract is
 * uploaded and sent as the order's contract document.
 */
public class UploadContractActivity extends ToolBarActivity<UploadContractPresenter> implements UploadContractView {

    TextView tvCar, tvContract;
    /**
     * The contract URL to send. It starts empty, so submit refuses until either the stored
     * document or a fresh upload sets it.
     */
    String orderId, contractUrl = "";

    @Override
    protected CharSequence provideTitle() {
        return "上传车辆合同";
    }

    @Override
    public UploadContractPresenter createPresenter() {
        return new UploadContractPresenter();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_upload_contract;
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        tvCar = findViewById(R.id.tv_car);
        tvContract = findViewById(R.id.tv_contract);
        // The order id must be in the "data" bundle; both the detail request and the final upload
        // use it.
        orderId = getIntent().getBundleExtra("data").getString("orderId");
        presenter.getDetail(orderId);
    }

    @Override
    public void initListeners() {
        // The URL handed back replaces any stored contract, so the next submit sends the newer
        // photo; the label changes at the same moment.
        tvContract.setOnClickListener(v -> PickUpload.pick(this, url -> {
            contractUrl = url;
            tvContract.setText("合同已上传，点击重新选择");
        }));
        findViewById(R.id.tv_submit).setOnClickListener(v -> {
            if (StringUtils.isEmpty(contractUrl)) {
                toast("请上传车辆合同");
                return;
            }
            Map<String, Object> map = new HashMap<>();
            map.put("orderId", orderId);
            map.put("contractDocument", contractUrl);
            presenter.Upload(GsonUtils.toJson(map));
        });
    }

    @Override
    public void UploadSuccess(String message) {
        toast(message);
        finish();
    }

    @Override
    public void UploadFailed(String message) {
        toast(message);
    }

    @Override
    public void getDetailSuccess(String json) {
        CarListDetailBean.ResultBean car = GsonUtils.fromJson(json, CarListDetailBean.class).result;
        // The price is shown in 万元, so a stored price of 12.5 reads as "12.5万元" after the car name
        // and two spaces.
        tvCar.setText(car.vehicleName + "  " + car.vehiclePrice + "万元");
        // An order without a stored contract leaves contractUrl empty and the label as laid out,
        // so the user must upload before submitting.
        if (!StringUtils.isEmpty(car.contractDocument)) {
            contractUrl = car.contractDocument;
            tvContract.setText("合同已上传，点击重新选择");
        }
    }

    @Override
    public void getDetailFailed(String message) {
        toast(message);
    }
}
