/*
 * Loads and edits the invoice-title record: title, tax number, receiver, phone and address.
 * initThings binds the five fields and then calls presenter.getData, whose reply arrives in
 * getDataSuccess and fills the fields from the JSON "result" object. Save checks the two required
 * fields, sends all five trimmed values to presenter.save, and shows a dialog. successfapiao and
 * errorfapiao both dismiss that dialog, and only success closes the screen.
 */
package com.zalralia.huoladuo.ui.activity;

import android.os.Bundle;
import android.widget.EditText;

import com.zalralia.huoladuo.R;
import com.zalralia.huoladuo.presenter.LssFaPiaoTaiTouPresenter;
import com.zalralia.huoladuo.ui.activity.base.ToolBarActivity;
import com.zalralia.huoladuo.ui.view.LssFaPiaoTaiTouView;
import com.zalralia.huoladuo.utils.StringUtil;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * 发票抬头：开票信息（抬头、税号、收件人）
 */
public class LssMyFaPiaoTaiTouActivity extends ToolBarActivity<LssFaPiaoTaiTouPresenter> implements LssFaPiaoTaiTouView {

    EditText etTitle;
    EditText etTax;
    EditText etReceiver;
    EditText etPhone;
    EditText etAddress;

    @Override
    public LssFaPiaoTaiTouPresenter createPresenter() {
        return new LssFaPiaoTaiTouPresenter();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_lss_fapiao_taitou;
    }

    @Override
    protected CharSequence provideTitle() {
        return "发票抬头";
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        etTitle = findViewById(R.id.et_title);
        etTax = findViewById(R.id.et_tax);
        etReceiver = findViewById(R.id.et_receiver);
        etPhone = findViewById(R.id.et_phone);
        etAddress = findViewById(R.id.et_address);
        // The fields must be bound before this call, because getDataSuccess writes into them.
        presenter.getData();
    }

    @Override
    public void initListeners() {
        findViewById(R.id.tv_save).setOnClickListener(v -> {
            // Only title and tax number are required; receiver, phone and address may go out as
            // empty strings.
            if (StringUtil.isEmpty(etTitle.getText().toString().trim())) {
                toast("请填写发票抬头");
                return;
            }
            if (StringUtil.isEmpty(etTax.getText().toString().trim())) {
                toast("请填写纳税人识别号");
                return;
            }
            // These keys are the same ones getDataSuccess reads back, so a saved value reappears
            // on the next load.
            Map<String, String> map = new HashMap<>();
            map.put("invoiceTitle", etTitle.getText().toString().trim());
            map.put("taxNumber", etTax.getText().toString().trim());
            map.put("receivingName", etReceiver.getText().toString().trim());
            map.put("phone", etPhone.getText().toString().trim());
            map.put("location", etAddress.getText().toString().trim());
            // The dialog stays up until successfapiao or errorfapiao dismisses it.
            showDialog();
            presenter.save(map);
        });
    }

    @Override
    public void successfapiao(String result) {
        dismissDialog();
        toast(result);
        finish();
    }

    @Override
    public void errorfapiao(String result) {
        dismissDialog();
        toast(result);
    }

    @Override
    public void getDataSuccess(String result) {
        try {
            // optJSONObject gives null when "result" is absent or not an object, so the early
            // return leaves the fields as they are instead of throwing.
            JSONObject info = new JSONObject(result).optJSONObject("result");
            if (info == null) {
                return;
            }
            // optString yields an empty string for a missing key, so absent fields show as blank.
            etTitle.setText(info.optString("invoiceTitle"));
            etTax.setText(info.optString("taxNumber"));
            etReceiver.setText(info.optString("receivingName"));
            etPhone.setText(info.optString("phone"));
            etAddress.setText(info.optString("location"));
        } catch (JSONException e) {
            // Only the JSONObject constructor can throw here, which happens when the reply is not
            // valid JSON.
            toast("开票信息读取失败");
        }
    }

    @Override
    public void getDataError(String result) {
        toast(result);
    }
}
