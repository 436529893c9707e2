/*
 * Records one repair item against a repair work order. initThings shows a loading dialog and makes
 * two presenter requests. The merchant's repair types arrive in dataSuccess, which fills the
 * spinner; the order detail arrives in getDetailSuccess, which shows the order number and plate
 * and pre-fills the first stored item. submit validates type, content and price, wraps the single
 * item in a list under merchantsnRecords and sends it with the order id as JSON. Success closes
 * the screen.
 */
package com.zalralia.huoladuo.ui.activity;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.StringUtils;
import com.zalralia.huoladuo.R;
import com.zalralia.huoladuo.bean.RepairFormDetailBean;
import com.zalralia.huoladuo.bean.RepairFormDictBean;
import com.zalralia.huoladuo.bean.RepairRecordBean;
import com.zalralia.huoladuo.presenter.UploadRepairFormPresenter;
import com.zalralia.huoladuo.ui.activity.base.ToolBarActivity;
import com.zalralia.huoladuo.ui.adapter.SpinnerAdapter;
import com.zalralia.huoladuo.ui.view.UploadRepairFormView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 上传维修单：维修工单的维修项目（类型、内容、费用、维修人员）
 */
public class UploadRepairFormActivity extends ToolBarActivity<UploadRepairFormPresenter> implements UploadRepairFormView {
    TextView tvOrderNumber, tvLicense;
    Spinner spClass;
    EditText etContent, etPrice, etPersonnel;
    /**
     * Spinner rows in display order. submit maps the selected position back to an entry here to
     * get its id, so this must be the same list the spinner's adapter was built from.
     */
    List<RepairFormDictBean.ResultBean.RecordsBean> types = new ArrayList<>();
    String id;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_upload_repair_form;
    }

    @Override
    protected CharSequence provideTitle() {
        return "上传维修单";
    }

    @Override
    public UploadRepairFormPresenter createPresenter() {
        return new UploadRepairFormPresenter();
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        Bundle data = getIntent().getBundleExtra("data");
        id = data.getString("id");
        tvOrderNumber = findViewById(R.id.tv_orderNumber);
        tvLicense = findViewById(R.id.tv_license);
        spClass = findViewById(R.id.sp_class);
        etContent = findViewById(R.id.et_content);
        etPrice = findViewById(R.id.et_price);
        etPersonnel = findViewById(R.id.et_personnel);
        // Only dataSuccess and dataError dismiss this dialog; the detail callbacks do not touch
        // it, so it stays up until the type list arrives.
        showDialog();
        // The repair types are looked up by the merchantsId from the bundle, while the detail
        // request below uses the work order id.
        presenter.getdictItemData(data.getString("merchantsId"));
        presenter.getDetail(id);
    }

    @Override
    public void initListeners() {
        findViewById(R.id.tv_confirm).setOnClickListener(v -> submit());
    }

    private void submit() {
        // An empty types list means the dictionary has not arrived or came back empty, and a
        // spinner with nothing selected reports -1. Either case stops submit before types.get is
        // reached.
        if (spClass.getSelectedItemPosition() < 0 || types.isEmpty()) {
            toast("请选择维修类型");
            return;
        }
        if (StringUtils.isEmpty(etContent.getText().toString())) {
            toast("请输入维修内容");
            return;
        }
        // Content and price only have to be non-empty. Personnel is optional and goes out as
        // typed, possibly empty, and no field is trimmed.
        if (StringUtils.isEmpty(etPrice.getText().toString())) {
            toast("请输入维修费用");
            return;
        }
        Map<String, Object> item = new HashMap<>();
        // The server receives the chosen type's id, not the text shown in the spinner.
        item.put("merchantsClassId", types.get(spClass.getSelectedItemPosition()).id);
        item.put("merchantsContent", etContent.getText().toString());
        item.put("merchantsPrice", etPrice.getText().toString());
        item.put("merchantsPersonnel", etPersonnel.getText().toString());
        List<Map<String, Object>> items = new ArrayList<>();
        items.add(item);
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        // The server takes a list of items, but this screen always sends exactly one.
        map.put("merchantsnRecords", items);
        showDialog();
        presenter.Upload(GsonUtils.toJson(map));
    }

    @Override
    public void UploadSuccess(String message) {
        dismissDialog();
        toast(message);
        finish();
    }

    @Override
    public void UploadFailed(String message) {
        dismissDialog();
        toast(message);
    }

    @Override
    public void dataSuccess(String data) {
        dismissDialog();
        // Replaces the list wholesale and rebuilds the adapter from it, which keeps spinner
        // positions and list indexes aligned.
        types = GsonUtils.fromJson(data, RepairFormDictBean.class).result.records;
        spClass.setAdapter(new SpinnerAdapter<>(this, R.layout.row_spn_dropdown, types));
    }

    @Override
    public void dataError(String error) {
        dismissDialog();
        toast(error);
    }

    @Override
    public void getDetailSuccess(String data) {
        RepairFormDetailBean.ResultBean form = GsonUtils.fromJson(data, RepairFormDetailBean.class).result;
        tvOrderNumber.setText("工单号：" + form.safetyMaintainNumber);
        tvLicense.setText("车牌号：" + form.licensePlateNumber);
        // 已上传过的维修单带出第一项
        if (form.merchantsnRecords != null && !form.merchantsnRecords.isEmpty()) {
            RepairRecordBean.ResultBean.RecordsBean.CTMaintainBean first = form.merchantsnRecords.get(0);
            etContent.setText(first.merchantsContent);
            // Appending "" turns the price into text for setText, whatever its field type.
            etPrice.setText(first.merchantsPrice + "");
            etPersonnel.setText(first.merchantsPersonnel);
        }
    }

    @Override
    public void getDetailError(String error) {
        toast(error);
    }
}
