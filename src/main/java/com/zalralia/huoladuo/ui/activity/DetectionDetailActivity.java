/*
 * Shows one inspection booking fetched straight from the server by id. initThings reads the id,
 * the preferential flag and the discount from the "data" bundle, shows a progress dialog and sends
 * a GET with the stored user's token; either callback dismisses the dialog. A reply with code 200
 * fills the labels through show, any other code toasts its message, and a failed request toasts a
 * generic retry hint. The discount comes from the bundle, not from the reply.
 */
package com.zalralia.huoladuo.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.blankj.utilcode.util.GsonUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.zalralia.huoladuo.R;
import com.zalralia.huoladuo.bean.DetectionDetailBean;
import com.zalralia.huoladuo.presenter.base.BasePresenterImp;
import com.zalralia.huoladuo.ui.activity.base.ToolBarActivity;
import com.zalralia.huoladuo.utils.LssUserUtil;

/**
 * 检测预约详情；享受检测优惠的用户另显示优惠金额
 */
public class DetectionDetailActivity extends ToolBarActivity {
    /**
     * 检测状态：0 待接单 1 已接单 2 已到达 3 进行中 4 已完成 5 已取消
     */
    String[] states = {"待接单", "已接单", "已到达", "进行中", "已完成", "已取消"};
    /**
     * Both come from the opening screen's bundle and only decide the discount line.
     */
    String isDetectionPreferential, discounts;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_detection_detail;
    }

    @Override
    protected CharSequence provideTitle() {
        return "预约详情";
    }

    @Override
    public BasePresenterImp createPresenter() {
        // No presenter; the request is made here directly.
        return null;
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        Bundle data = getIntent().getBundleExtra("data");
        isDetectionPreferential = data.getString("isDetectionPreferential");
        discounts = data.getString("discounts");
        showDialog();
        // Needs a stored user with a token for the X-Access-Token header.
        OkGo.<String>get("https://app.example/jeecg-boot/syssafetyinspectionmanagement/sysSafetyInspectionManagement/queryByInspectionId")
                .headers("X-Access-Token", new LssUserUtil(this).getUser().getResult().getToken())
                .params("id", data.getString("id"))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        dismissDialog();
                        DetectionDetailBean bean = GsonUtils.fromJson(response.body(), DetectionDetailBean.class);
                        if (bean.code == 200) {
                            show(bean.result);
                        } else {
                            toast(bean.message);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // The failure detail is not shown; only a fixed hint is toasted.
                        super.onError(response);
                        dismissDialog();
                        toast("请求失败，请稍后重试");
                    }
                });
    }

    private void show(DetectionDetailBean.ResultBean r) {
        setText(R.id.tv_orderNumber, "工单号：" + r.safetyInspectionNumber);
        // inspectionState indexes states only within range: 4 gives 已完成, while −1 or 6 gives an
        // empty label.
        setText(R.id.tv_state, r.inspectionState >= 0 && r.inspectionState < states.length ? states[r.inspectionState] : "");
        setText(R.id.tv_merchant, "检测站：" + r.merchantsName);
        setText(R.id.tv_address, "地址：" + r.merchantsAddress);
        setText(R.id.tv_time, "预约时间：" + r.scheduledInspectionEta);
        setText(R.id.tv_type, "审验类型：" + r.reviewNames);
        setText(R.id.tv_license, "车牌号：" + r.licensePlateNumber);
        setText(R.id.tv_owner, "联系人：" + r.ownerName + "   " + r.ownerPhone);
        // The three amounts are shown as received, without any arithmetic.
        setText(R.id.tv_price, "总费用：" + r.inspectionPrice + "   已付：" + r.inspectionAlreadyPrice + "   未付：" + r.inspectionResiduePrice);
        // 0 表示享受检测优惠
        setText(R.id.tv_discount, "0".equals(isDetectionPreferential) ? "优惠金额：" + discounts : "");
    }

    /**
     * Each id must be a TextView in this layout.
     */
    private void setText(int id, String text) {
        ((TextView) findViewById(id)).setText(text);
    }

    @Override
    public void initListeners() {
    }
}
