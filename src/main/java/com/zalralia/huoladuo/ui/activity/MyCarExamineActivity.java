/*
 * Loads one loan application by id and lets the seller decide on it. getExamineData fills the info
 * text through getDataSuccess. The two buttons call audit with 1 or 2, which sends the id, the
 * status and the trimmed opinion as JSON. success toasts the result and closes the screen.
 */
package com.zalralia.huoladuo.ui.activity;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.StringUtils;
import com.zalralia.huoladuo.R;
import com.zalralia.huoladuo.bean.UploadBuyCarInfoDetailBean;
import com.zalralia.huoladuo.presenter.MyCarExaminePresenter;
import com.zalralia.huoladuo.ui.activity.base.ToolBarActivity;
import com.zalralia.huoladuo.ui.view.MyCarExamineView;

import java.util.HashMap;
import java.util.Map;

/**
 * 功能：贷款审核（卖家）。Opened with "id", the buyer's loan application; passes it, or refuses
 * it with a reason.
 */
public class MyCarExamineActivity extends ToolBarActivity<MyCarExaminePresenter> implements MyCarExamineView {

    TextView tvInfo;
    EditText etOpinion;
    /**
     * Read from the intent's "data" bundle. It is used both to load the application and as the id
     * sent with the decision.
     */
    String id;

    @Override
    protected CharSequence provideTitle() {
        return "贷款审核";
    }

    @Override
    public MyCarExaminePresenter createPresenter() {
        return new MyCarExaminePresenter();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_my_car_examine;
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        tvInfo = findViewById(R.id.tv_info);
        etOpinion = findViewById(R.id.et_opinion);
        id = getIntent().getBundleExtra("data").getString("id");
        presenter.getExamineData(id);
    }

    @Override
    public void initListeners() {
        findViewById(R.id.tv_pass).setOnClickListener(v -> audit(1));
        findViewById(R.id.tv_refuse).setOnClickListener(v -> audit(2));
    }

    /**
     * 1 通过，2 驳回（须填原因）
     */
    private void audit(int status) {
        String opinion = etOpinion.getText().toString().trim();
        // Only a refusal requires a reason. A pass still sends the opinion, so an empty field goes
        // out as auditOpinion "".
        if (status == 2 && StringUtils.isEmpty(opinion)) {
            toast("请填写驳回原因");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("auditStatus", status);
        map.put("auditOpinion", opinion);
        presenter.getData(GsonUtils.toJson(map));
    }

    @Override
    public void success(String message) {
        toast(message);
        // Closing returns to the screen that opened this one. The offer list reloads itself in
        // onRestart.
        finish();
    }

    @Override
    public void failed(String message) {
        // On failure the screen stays open, so the user can try again.
        toast(message);
    }

    @Override
    public void getDataSuccess(String json) {
        UploadBuyCarInfoDetailBean.ResultBean loan = GsonUtils.fromJson(json, UploadBuyCarInfoDetailBean.class).result;
        // The fields are joined with line breaks. A value missing from the reply is printed as the
        // text null.
        tvInfo.setText("姓名：" + loan.name + "\n身份证号：" + loan.idCard + "\n手机号：" + loan.phone
                + "\n贷款金额：" + loan.loanAmount + "元");
    }

    @Override
    public void getDataFailed(String message) {
        toast(message);
    }
}
