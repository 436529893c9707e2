/*
 * Cancels a waybill. At start the cancel-reason dictionary is fetched and turned into radio
 * buttons; submit sends the chosen reason's value and the trimmed remark for the id from the
 * launching intent. Each button carries its dictionary value in its tag, which is how the submit
 * handler gets from a checked button back to a reason value. Success toasts and closes the screen.
 */
package com.zalralia.huoladuo.ui.activity;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.zalralia.huoladuo.R;
import com.zalralia.huoladuo.bean.CancleOrderMessge;
import com.zalralia.huoladuo.bean.OrderBean;
import com.zalralia.huoladuo.presenter.QuXiaoPresenter;
import com.zalralia.huoladuo.ui.activity.base.ToolBarActivity;
import com.zalralia.huoladuo.ui.view.QuXiaoView;
import com.zalralia.huoladuo.utils.LssUserUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * Cancels the waybill (or the waiting order) in data{id} with a reason from the cancel-reason
 * dictionary and an optional remark.
 */
public class QuXiaoActivity extends ToolBarActivity<QuXiaoPresenter> implements QuXiaoView {

    RadioGroup rgReason;
    EditText etRemark;
    private String id = "";

    @Override
    public QuXiaoPresenter createPresenter() {
        return new QuXiaoPresenter();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_quxiao;
    }

    @Override
    protected CharSequence provideTitle() {
        return "取消运单";
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        // The intent must carry a bundle under "data"; its id is the one cancelled on submit.
        id = getIntent().getBundleExtra("data").getString("id");
        rgReason = findViewById(R.id.rg_reason);
        etRemark = findViewById(R.id.et_remark);
        // 取消原因字典：QueryLists 的两个参数依次为登录 token 与字典编码
        presenter.getRvData(new LssUserUtil(getContext()).getUser().getResult().getToken(), "order_cancel_reason");
    }

    @Override
    public void initListeners() {
        findViewById(R.id.tv_submit).setOnClickListener(v -> {
            // With nothing checked, getCheckedRadioButtonId returns -1 and findViewById gives
            // null, so the reason goes out as an empty string.
            RadioButton checked = findViewById(rgReason.getCheckedRadioButtonId());
            Map<String, Object> map = new HashMap<>();
            map.put("cancelReason", checked == null ? "" : checked.getTag());
            map.put("remark", etRemark.getText().toString().trim());
            presenter.cancleOrder(id, map);
        });
    }

    @Override
    public void getSuccess(CancleOrderMessge data) {
        // Old buttons are removed first, so a repeated response rebuilds the group instead of
        // appending to it.
        rgReason.removeAllViews();
        for (CancleOrderMessge.ResultBean.RecordsBean reason : data.result.records) {
            RadioButton button = new RadioButton(this);
            button.setText(reason.itemText);
            button.setTag(reason.itemValue);
            // RadioGroup gives each added child without an id a generated one, which the
            // checked-id lookup on submit depends on.
            rgReason.addView(button);
        }
    }

    @Override
    public void getError(String error) {
        toast(error);
    }

    @Override
    public void success() {
        toast("取消成功");
        finish();
    }

    @Override
    public void error(String error) {
        toast(error);
    }

    @Override
    public void ordersuccess(OrderBean data) {
        // Only the response message is shown; the screen stays open.
        toast(data.message);
    }

    @Override
    public void ordererror(String error) {
        toast(error);
    }
}
