/*
 * Form screen for creating or editing one oil record: three spinners filled from fetched type
 * lists, plus four text fields, submitted as a JSON body. initListeners may load an existing
 * record from the intent's "data" bundle, prefills the text fields from it, and asks the presenter
 * for the three lists. partsTypeSuccess then installs each list with a leading placeholder row
 * and, when a record is held, selects that record's matching entry. onViewClicked validates the
 * inputs in a fixed order, builds the request map and calls edit or add. It then shows a dialog
 * that success, responseStr and error each dismiss.
 */
package com.zalralia.huoladuo.ui.activity;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.StringUtils;
import com.rey.material.widget.Spinner;
import com.zalralia.huoladuo.R;
import com.zalralia.huoladuo.bean.MerchantTypeBean;
import com.zalralia.huoladuo.bean.OilsBean;
import com.zalralia.huoladuo.presenter.CTOilsPresenter;
import com.zalralia.huoladuo.ui.activity.base.ToolBarActivity;
import com.zalralia.huoladuo.ui.adapter.SpinnerAdapter;
import com.zalralia.huoladuo.ui.view.CTOilsView;

import java.util.HashMap;
import java.util.Map;

public class CTOilsAddActivity extends ToolBarActivity<CTOilsPresenter> implements CTOilsView {
    @BindView(R.id.spinner_oilType)
    Spinner spinnerOilType;
    @BindView(R.id.spinner_oilName)
    Spinner spinnerOilName;
    @BindView(R.id.spinner_oilLevel)
    Spinner spinnerOilLevel;
    @BindView(R.id.et_discountPrice)
    EditText etDiscountPrice;
    @BindView(R.id.et_oilgunPrice)
    EditText etOilgunPrice;
    @BindView(R.id.et_oilGun)
    EditText etOilGun;
    @BindView(R.id.et_countryPrice)
    EditText etCountryPrice;
    @BindView(R.id.tv_affirms)
    TextView tvAffirms;
    /**
     * Set only when the launching intent carries a "data" bundle. When non-null it turns on
     * spinner preselection, and with a non-null id it switches submission from add to edit.
     */
    OilsBean.ResultBean.RecordsBean recordsBean;

    @Override
    public void initListeners() {
        // The bundle is optional: without it the form opens empty and every spinner stays on its
        // placeholder row.
        Bundle data = getIntent().getBundleExtra("data");
        if (data != null) {
            recordsBean= (OilsBean.ResultBean.RecordsBean) data.getSerializable("recordsBean");
            etDiscountPrice.setText(recordsBean.getDiscountPrice().toString());
            etOilgunPrice.setText(recordsBean.getOilgunPrice().toString());
            etOilGun.setText(recordsBean.getOilGun());
            etCountryPrice.setText(recordsBean.getCountryPrice().toString());
        }
        // These three keys are the exact strings partsTypeSuccess compares against, so renaming
        // one on only one side leaves that spinner without an adapter.
        presenter.getTypeData("petrol_type");
        presenter.getTypeData("petrol_name");
        presenter.getTypeData("petrol_level");
    }

    @Override
    public CTOilsPresenter createPresenter() {
        return new CTOilsPresenter();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_oils_add;
    }


    @Override
    protected CharSequence provideTitle() {
        return "油品信息";
    }

    @Override
    public void success(String msg) {
        // Closes the progress dialog opened by onViewClicked and returns to CTOilsActivity;
        // responseStr does the same.
        dismissDialog();
        startActivity(CTOilsActivity.class);
    }

    @Override
    public void error(String msg) {
        dismissDialog();
        toast(msg);
    }


    @Override
    public void responseStr(String s) {
        dismissDialog();
        startActivity(CTOilsActivity.class);
    }


    @Override
    public void partsTypeSuccess(String type, MerchantTypeBean typeBean) {
        // A placeholder with id "-1" is inserted at index 0 of the received list itself, so real
        // entries shift up by one and position 0 is the default selection. onViewClicked
        // recognises this row by its item text.
        MerchantTypeBean.ResultBean.RecordsBean ttt = new MerchantTypeBean.ResultBean.RecordsBean();
        ttt.setItemText("请选择");
        ttt.setId("-1");
        typeBean.getResult().getRecords().add(0, ttt);
        SpinnerAdapter adapter = new SpinnerAdapter(getContext(), R.layout.row_spn_dropdown, typeBean.getResult().getRecords());
        if ("petrol_type".equals(type)) {
            spinnerOilType.setAdapter(adapter);
            if(recordsBean!=null){
                // The scan keeps the last index whose id equals the record's oilType and stays 0,
                // the placeholder, when nothing matches. Example: list [placeholder "-1", "a",
                // "b"] with oilType "b" gives loca 2. The other two branches repeat this with
                // oilName and oilLevel.
                int loca=0;
                for(int i=0;i<typeBean.getResult().getRecords().size();i++){
                    if(typeBean.getResult().getRecords().get(i).getId().equals(recordsBean.getOilType())){
                        loca=i;
                    }
                }
                spinnerOilType.setSelection(loca);
            }
        } else if ("petrol_name".equals(type)) {
            spinnerOilName.setAdapter(adapter);
            if(recordsBean!=null){
                int loca=0;
                for(int i=0;i<typeBean.getResult().getRecords().size();i++){
                    if(typeBean.getResult().getRecords().get(i).getId().equals(recordsBean.getOilName())){
                        loca=i;
                    }
                }
                spinnerOilName.setSelection(loca);
            }
        } else if ("petrol_level".equals(type)) {
            spinnerOilLevel.setAdapter(adapter);
            if(recordsBean!=null){
                int loca=0;
                for(int i=0;i<typeBean.getResult().getRecords().size();i++){
                    if(typeBean.getResult().getRecords().get(i).getId().equals(recordsBean.getOilLevel())){
                        loca=i;
                    }
                }
                spinnerOilLevel.setSelection(loca);
            }
        }
    }

    @OnClick(R.id.tv_affirms)
    public void onViewClicked() {
        // Checks run top to bottom and stop at the first failure with a toast, so only one message
        // shows per tap. A spinner counts as unset when nothing is selected or the placeholder is.
        if (spinnerOilType.getSelectedItem() == null || ((MerchantTypeBean.ResultBean.RecordsBean) spinnerOilType.getSelectedItem()).getItemText().equals("请选择")) {
            toast("请先选择油品类型");
            return;
        }
        if (spinnerOilName.getSelectedItem() == null || ((MerchantTypeBean.ResultBean.RecordsBean) spinnerOilName.getSelectedItem()).getItemText().equals("请选择")) {
            toast("请先选择油品名称");
            return;
        }
        if (spinnerOilLevel.getSelectedItem() == null || ((MerchantTypeBean.ResultBean.RecordsBean) spinnerOilLevel.getSelectedItem()).getItemText().equals("请选择")) {
            toast("请先选择油品等级");
            return;
        }
        // Text fields are only checked for emptiness; the price strings are sent exactly as typed,
        // with no numeric parsing.
        if (StringUtils.isEmpty(etDiscountPrice.getText().toString())) {
            toast("请输入平台优惠价");
            return;
        }
        if (StringUtils.isEmpty(etOilgunPrice.getText().toString())) {
            toast("请输入油枪标价");
            return;
        }
        if (StringUtils.isEmpty(etOilGun.getText().toString())) {
            toast("请输入油枪号");
            return;
        }
        if (StringUtils.isEmpty(etCountryPrice.getText().toString())) {
            toast("请输入国家指导价");
            return;
        }
        // Spinner values go in as the selected rows' ids and text values as raw field text;
        // GsonUtils turns the map into the JSON string the presenter receives.
        Map requestBody = new HashMap<>();
        requestBody.put("oilType", ((MerchantTypeBean.ResultBean.RecordsBean) spinnerOilType.getSelectedItem()).getId());
        requestBody.put("oilName", ((MerchantTypeBean.ResultBean.RecordsBean) spinnerOilName.getSelectedItem()).getId());
        requestBody.put("oilLevel", ((MerchantTypeBean.ResultBean.RecordsBean) spinnerOilLevel.getSelectedItem()).getId());
        requestBody.put("discountPrice", etDiscountPrice.getText().toString());
        requestBody.put("oilgunPrice", etOilgunPrice.getText().toString());
        requestBody.put("oilGun", etOilGun.getText().toString());
        requestBody.put("countryPrice", etCountryPrice.getText().toString());
        // An id is added only when editing, so the same field set serves both presenter calls.
        if (recordsBean!=null&&recordsBean.getId()!=null) {
            //edit
            requestBody.put("id", recordsBean.getId());
            presenter.edit(GsonUtils.toJson(requestBody));
        } else {
            //add
            presenter.add(GsonUtils.toJson(requestBody));
        }
        // The dialog opens after the request is issued and is closed by success, responseStr or
        // error.
        showDialog();
    }

    @Override
    public boolean canAction() {
        return false;
    }
}
