/*
 * Records a receivable against one waybill, whose id and creation time arrive in the "data"
 * bundle. initThings issues four independent dictionary and customer requests, and each success
 * callback fills its own spinner, in whatever order the replies arrive. Once the customer list
 * arrives, and whenever another customer is picked, the contract spinner is refilled with that
 * customer's contracts for the waybill's day. submit reads the current selections and the two text
 * fields into a YingShouLuRu and sends it, and success closes the screen.
 */
package com.zalralia.huoladuo.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.Spinner;

import com.zalralia.huoladuo.R;
import com.zalralia.huoladuo.bean.HuoWuShuLiang;
import com.zalralia.huoladuo.bean.MoneyType;
import com.zalralia.huoladuo.bean.ShangYou;
import com.zalralia.huoladuo.bean.YingShouLuRu;
import com.zalralia.huoladuo.model.HeTong;
import com.zalralia.huoladuo.presenter.YingShouLuRuPresenter;
import com.zalralia.huoladuo.ui.activity.base.ToolBarActivity;
import com.zalralia.huoladuo.ui.adapter.SpinnerAdapter;
import com.zalralia.huoladuo.ui.view.YingShouLuRuView;
import com.zalralia.huoladuo.utils.LssUserUtil;

/**
 * Receivables entry for the waybill in data{id, createTime}: upstream customer, its contract valid
 * on the waybill's date, money type and status, quantity with unit, and the amount.
 */
public class YingShouLuRuActivity extends ToolBarActivity<YingShouLuRuPresenter> implements YingShouLuRuView {

    /**
     * The spinners stay empty until their replies arrive; until then getSelectedItem returns null,
     * and submit turns that into an empty string.
     */
    Spinner spCustomer, spHetong, spType, spStatus, spUnit;
    EditText etQuantity, etAmount;
    private String id = "";
    /**
     * Holds the first ten characters of createTime, or "" when createTime is shorter, and is used
     * as both ends of the contract query.
     */
    private String day = "";
    private String token;

    @Override
    public YingShouLuRuPresenter createPresenter() {
        return new YingShouLuRuPresenter();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_yingshouluru;
    }

    @Override
    protected CharSequence provideTitle() {
        return "应收录入";
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        // The screen must be started with a "data" bundle, as BaseActivity.startActivity(cls,
        // bundle) puts it; id and createTime are read from it.
        Bundle data = getIntent().getBundleExtra("data");
        id = data.getString("id");
        String createTime = data.getString("createTime", "");
        // A createTime of fewer than ten characters, including the "" default, gives day = "".
        day = createTime.length() >= 10 ? createTime.substring(0, 10) : "";
        spCustomer = findViewById(R.id.sp_customer);
        spHetong = findViewById(R.id.sp_hetong);
        spType = findViewById(R.id.sp_type);
        spStatus = findViewById(R.id.sp_status);
        spUnit = findViewById(R.id.sp_unit);
        etQuantity = findViewById(R.id.et_quantity);
        etAmount = findViewById(R.id.et_amount);
        // The token is read once from the stored user and reused for every request and for submit.
        token = new LssUserUtil(getContext()).getUser().getResult().getToken();
        // These four requests do not depend on each other; the last three pass the dictionary code
        // of their list.
        presenter.getYingShou(token);
        presenter.getMoneyType(token, "receivable_money_type");
        presenter.getMoneyStatus(token, "receivable_money_status");
        presenter.LSSQueryListShuLiang(token, "goods_quantity_unit");
    }

    @Override
    public void initListeners() {
        spCustomer.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long l) {
                // A new customer means the contract list must be fetched again.
                presenter.getChange();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        findViewById(R.id.tv_submit).setOnClickListener(v -> submit());
    }

    private void submit() {
        YingShouLuRu entry = new YingShouLuRu();
        entry.transportNoteId = id;
        ShangYou.ResultBean customer = (ShangYou.ResultBean) spCustomer.getSelectedItem();
        HeTong.ResultBean contract = (HeTong.ResultBean) spHetong.getSelectedItem();
        // A missing selection is sent as "" rather than left null.
        entry.customerValue = customer == null ? "" : customer.value;
        entry.contractId = contract == null ? "" : contract.id;
        entry.moneyType = itemValue(spType);
        entry.moneyStatus = itemValue(spStatus);
        // The unit spinner holds HuoWuShuLiang records, so it cannot use itemValue, which casts to
        // MoneyType records.
        entry.quantityUnit = spUnit.getSelectedItem() == null ? "" : ((HuoWuShuLiang.ResultBean.RecordsBean) spUnit.getSelectedItem()).itemValue;
        // Quantity and amount go out as trimmed text; nothing here checks them.
        entry.quantity = etQuantity.getText().toString().trim();
        entry.amount = etAmount.getText().toString().trim();
        presenter.addshangyou(token, entry);
    }

    /**
     * Only for the type and status spinners, whose adapters hold MoneyType records.
     */
    private static String itemValue(Spinner spinner) {
        Object item = spinner.getSelectedItem();
        return item == null ? "" : ((MoneyType.ResultBean.RecordsBean) item).itemValue;
    }

    /**
     * 换了上游客户：重新查该客户在运单日期有效的合同
     */
    @Override
    public void getChange() {
        ShangYou.ResultBean customer = (ShangYou.ResultBean) spCustomer.getSelectedItem();
        if (customer != null) {
            // Passing day as both the start and the end asks for contracts in force on the
            // waybill's day. With no customer selected nothing is requested, and the contract
            // spinner keeps its previous list.
            presenter.getHeTong(token, day, day, customer.value);
        }
    }

    @Override
    public void yingShouSuccess(ShangYou shangYou) {
        // Each reply replaces the whole adapter; the new selection is what the contract lookup
        // reads next.
        spCustomer.setAdapter(new SpinnerAdapter<>(this, R.layout.row_spn_dropdown, shangYou.result));
        // Starts the contract lookup for the customer that is now selected.
        presenter.getChange();
    }

    @Override
    public void hetongSuccess(HeTong heTong) {
        spHetong.setAdapter(new SpinnerAdapter<>(this, R.layout.row_spn_dropdown, heTong.result));
    }

    @Override
    public void moneyTypeSuccess(MoneyType moneyType) {
        spType.setAdapter(new SpinnerAdapter<>(this, R.layout.row_spn_dropdown, moneyType.result.records));
    }

    @Override
    public void moneyStatusSuccess(MoneyType moneyType) {
        spStatus.setAdapter(new SpinnerAdapter<>(this, R.layout.row_spn_dropdown, moneyType.result.records));
    }

    @Override
    public void huowuTypeSuccess(HuoWuShuLiang huoWuShuLiang) {
        spUnit.setAdapter(new SpinnerAdapter<>(this, R.layout.row_spn_dropdown, huoWuShuLiang.result.records));
    }

    @Override
    public void success() {
        toast("录入成功");
        // The screen closes only after a successful submit; on error it stays open with the input
        // kept.
        finish();
    }

    @Override
    public void error(String error) {
        toast(error);
    }
}
