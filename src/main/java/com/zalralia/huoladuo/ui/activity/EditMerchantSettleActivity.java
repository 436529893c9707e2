/*
 * Loads one merchant by id and fills the text fields from it. For a repair or detection merchant
 * it also fetches the matching dictionary and shows it as a grid of toggles, pre-ticked from the
 * merchant's saved types. Submitting checks each field, collects the ticked ids when the grid
 * exists, and sends the edit as JSON.
 */
package com.zalralia.huoladuo.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.StringUtils;
import com.zalralia.huoladuo.R;
import com.zalralia.huoladuo.bean.EditMerchantBean;
import com.zalralia.huoladuo.bean.MerchantTypeBean;
import com.zalralia.huoladuo.presenter.EditMerchantSettlePresenter;
import com.zalralia.huoladuo.ui.activity.base.ToolBarActivity;
import com.zalralia.huoladuo.ui.adapter.RepairOrDetectionDictAdapter;
import com.zalralia.huoladuo.ui.view.EditMerchantView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Editing one of my merchant listings ("data" extra "id"): the shop texts and, for a repair or
 * detection merchant, the ticked repair or detection types. The checks are those of the sign-up
 * form.
 */
public class EditMerchantSettleActivity extends ToolBarActivity<EditMerchantSettlePresenter> implements EditMerchantView {

    String id;
    /**
     * Null until Success runs. submit returns early while it is null, and the dictionary callback
     * reads it to pre-tick items.
     */
    EditMerchantBean.ResultBean merchant;
    /**
     * Created only when a repair or detection dictionary arrives; whether it exists decides if
     * submit sends repairTypeArr.
     */
    RepairOrDetectionDictAdapter dictAdapter;
    EditText etCompanyName, etTime, etPhone, etFuzeName, etFuzePhone, etDescription, etMerchantDescription;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_edit_merchant_settle;
    }

    @Override
    protected CharSequence provideTitle() {
        return "编辑商户";
    }

    @Override
    public EditMerchantSettlePresenter createPresenter() {
        return new EditMerchantSettlePresenter();
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        id = getIntent().getBundleExtra("data").getString("id");
        etCompanyName = findViewById(R.id.et_company_name);
        etTime = findViewById(R.id.et_time);
        etPhone = findViewById(R.id.et_phone);
        etFuzeName = findViewById(R.id.et_fuze_name);
        etFuzePhone = findViewById(R.id.et_fuze_phone);
        etDescription = findViewById(R.id.et_description);
        etMerchantDescription = findViewById(R.id.et_merchant_description);
        ((RecyclerView) findViewById(R.id.recyclerView3)).setLayoutManager(new GridLayoutManager(this, 3));
        // The dialog stays up until Success or Error dismisses it.
        showDialog();
        presenter.getData(id);
    }

    @Override
    public void initListeners() {
        findViewById(R.id.tv_confirm).setOnClickListener(v -> submit());
    }

    @Override
    public void Success(String json) {
        dismissDialog();
        merchant = GsonUtils.fromJson(json, EditMerchantBean.class).getResult();
        ((TextView) findViewById(R.id.tv_type)).setText("商户类型：" + merchant.merchantTypeName);
        etCompanyName.setText(merchant.merchantName);
        etTime.setText(merchant.businessTime);
        etPhone.setText(merchant.contactNumber);
        etFuzeName.setText(merchant.responsibleName);
        etFuzePhone.setText(merchant.responsibleNumber);
        etDescription.setText(merchant.merchantWechat);
        etMerchantDescription.setText(merchant.merchantIntroduce);
        // 维修、检测商户可改服务类型
        if (merchant.merchantTypeName.contains("维修")) {
            presenter.getdictItemDataByDictCode("repair_type");
        } else if (merchant.merchantTypeName.contains("检测")) {
            presenter.getdictItemDataByDictCode("review_types");
        }
    }

    @Override
    public void Error(String message) {
        dismissDialog();
        toast(message);
    }

    @Override
    public void getRepairOrDetectionDictDataSuccess(String data) {
        // Items are ticked from the merchant's saved repairTypeArr, matched by id. For example,
        // saved ["a","c"] ticks the items with ids a and c, and a null list ticks none.
        List<MerchantTypeBean.ResultBean.RecordsBean> records = GsonUtils.fromJson(data, MerchantTypeBean.class).getResult().getRecords();
        for (MerchantTypeBean.ResultBean.RecordsBean r : records) {
            r.setSelect(merchant.repairTypeArr != null && merchant.repairTypeArr.contains(r.getId()));
        }
        dictAdapter = new RepairOrDetectionDictAdapter(records, this);
        // Bound to the same RecyclerView whose grid layout was set in initThings.
        dictAdapter.bindToRecyclerView(findViewById(R.id.recyclerView3));
        dictAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Toggles the tapped item in the same records list handed to the adapter, then redraws
            // the grid.
            records.get(position).setSelect(!records.get(position).isSelect());
            adapter.notifyDataSetChanged();
        });
        // The section is shown only once the dictionary has loaded.
        findViewById(R.id.ll_repair_or_detection).setVisibility(View.VISIBLE);
    }

    @Override
    public void getRepairOrDetectionDictDataFailed(String error) {
        toast(error);
    }

    private void submit() {
        // Ignores taps made before the merchant has loaded.
        if (merchant == null) {
            return;
        }
        // Checks run in form order and stop at the first empty field, showing only that field's
        // message. StringUtils.isEmpty does not trim, so a field of spaces passes.
        if (StringUtils.isEmpty(etCompanyName.getText().toString())) {
            toast("请输入店铺/公司名称");
            return;
        }
        if (StringUtils.isEmpty(etTime.getText().toString())) {
            toast("请输入营业时间");
            return;
        }
        if (StringUtils.isEmpty(etPhone.getText().toString())) {
            toast("请输入联系电话");
            return;
        }
        if (StringUtils.isEmpty(etFuzeName.getText().toString())) {
            toast("请输入负责人姓名");
            return;
        }
        if (StringUtils.isEmpty(etFuzePhone.getText().toString())) {
            toast("请输入负责人电话");
            return;
        }
        if (StringUtils.isEmpty(etDescription.getText().toString())) {
            toast("请输入关键词介绍");
            return;
        }
        if (StringUtils.isEmpty(etMerchantDescription.getText().toString())) {
            toast("请输入商户介绍");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        // Types are required only when the grid exists. For example, a repair merchant with
        // nothing ticked gets 请选择维修类型 and nothing is sent.
        if (dictAdapter != null) {
            List<String> selected = new ArrayList<>();
            for (MerchantTypeBean.ResultBean.RecordsBean r : dictAdapter.getData()) {
                if (r.isSelect()) {
                    selected.add(r.getId());
                }
            }
            if (selected.isEmpty()) {
                toast(merchant.merchantTypeName.contains("维修") ? "请选择维修类型" : "请选择检测类型");
                return;
            }
            map.put("repairTypeArr", selected);
        }
        // All seven text fields are sent as typed, together with the id from the intent.
        map.put("id", id);
        map.put("merchantName", etCompanyName.getText().toString());
        map.put("businessTime", etTime.getText().toString());
        map.put("contactNumber", etPhone.getText().toString());
        map.put("responsibleName", etFuzeName.getText().toString());
        map.put("responsibleNumber", etFuzePhone.getText().toString());
        map.put("merchantWechat", etDescription.getText().toString());
        map.put("merchantIntroduce", etMerchantDescription.getText().toString());
        // Dismissed again by editSuccess or editError.
        showDialog();
        presenter.EditData(GsonUtils.toJson(map));
    }

    @Override
    public void editSuccess(String data) {
        dismissDialog();
        toast(data);
        finish();
    }

    @Override
    public void editError(String error) {
        dismissDialog();
        toast(error);
    }

    @Override
    public void dataSuccess(String data) {
    }

    @Override
    public void dataError(String error) {
    }
}
