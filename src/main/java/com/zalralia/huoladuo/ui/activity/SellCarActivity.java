/*
 * Lists the user's own cars for sale in pages, filtered by sale-state tabs, and shows a form for
 * listing a new car. Two presenters share the screen: MyCarPresenter, from createPresenter, feeds
 * the paged list through load and parse, while CarListedPresenter is attached by hand and detached
 * in onDestroy. The toolbar action toggles the form. publish checks name and price and sends the
 * fields as one JSON string. listedSuccess clears the form, hides it and reloads the list. A row's
 * 报价 button opens the offers made on that car.
 */
package com.zalralia.huoladuo.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalralia.huoladuo.R;
import com.zalralia.huoladuo.bean.CarListBean;
import com.zalralia.huoladuo.presenter.CarListedPresenter;
import com.zalralia.huoladuo.presenter.MyCarPresenter;
import com.zalralia.huoladuo.ui.activity.base.RefreshListActivity;
import com.zalralia.huoladuo.ui.view.CarListedView;
import com.zalralia.huoladuo.ui.view.ReView;
import com.zalralia.huoladuo.utils.Bun;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 功能：卖车。My cars by sale state (MyCarPresenter), a row's "报价" opens the offers on it; the
 * title action opens the form that lists a new car (CarListedPresenter).
 */
public class SellCarActivity extends RefreshListActivity<MyCarPresenter, CarListBean.ResultBean.RecordsBean> implements ReView, CarListedView {

    /**
     * Labels indexed by the numeric isSale of a record, clamped to 0 to 3 in convert.
     */
    static final String[] SALE_STATES = {"出售中", "预定中", "已出售", "已下架"};

    View llForm;
    EditText etVehicleName, etVehiclePrice, etFeature, etDescription, etAddress;
    CheckBox cbNew;
    TextView tvPhoto;
    TextView[] tabs;
    /**
     * 发布车辆
     */
    CarListedPresenter listedPresenter;
    /**
     * 车辆状态筛选，空为全部；车辆照片地址
     */
    String isSale = "", frontViewUrl = "";

    @Override
    protected CharSequence provideTitle() {
        return "卖车";
    }

    @Override
    public MyCarPresenter createPresenter() {
        return new MyCarPresenter();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_sell_car;
    }

    @Override
    public boolean canAction() {
        return true;
    }

    @Override
    protected void action() {
        // The toolbar action shows the form if it is hidden and hides it otherwise.
        llForm.setVisibility(llForm.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        tvAction.setText("发布车辆");
        llForm = findViewById(R.id.ll_form);
        etVehicleName = findViewById(R.id.et_vehicle_name);
        etVehiclePrice = findViewById(R.id.et_vehicle_price);
        etFeature = findViewById(R.id.et_feature);
        etDescription = findViewById(R.id.et_description);
        etAddress = findViewById(R.id.et_address);
        cbNew = findViewById(R.id.cb_new);
        tvPhoto = findViewById(R.id.tv_photo);
        tabs = new TextView[]{findViewById(R.id.tv_tab_all), findViewById(R.id.tv_tab0), findViewById(R.id.tv_tab1),
                findViewById(R.id.tv_tab2), findViewById(R.id.tv_tab3)};
        listedPresenter = new CarListedPresenter();
        // This must run before publish can be used, and it is undone in onDestroy.
        listedPresenter.attachView(this);
        // The first list load uses the empty filter, i.e. all states.
        reload();
    }

    @Override
    public void initListeners() {
        for (int i = 0; i < tabs.length; i++) {
            // Tab 0 is all; tab i sends i - 1, e.g. tabs[3] (tv_tab2) sends "2".
            final String state = i == 0 ? "" : "" + (i - 1);
            tabs[i].setOnClickListener(v -> {
                isSale = state;
                for (TextView t : tabs) {
                    // Only the clicked tab gets the theme color; the others are reset.
                    t.setTextColor(getResources().getColor(t == v ? R.color.theme_color : R.color.theme_textcolor));
                }
                reload();
            });
        }
        // The upload callback stores the returned URL for the next publish.
        tvPhoto.setOnClickListener(v -> PickUpload.pick(this, url -> {
            frontViewUrl = url;
            tvPhoto.setText("照片已上传");
        }));
        findViewById(R.id.tv_publish).setOnClickListener(v -> publish());
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // tv_action1 is the only child view given a click listener in convert, so any
                // child click here is the 报价 button.
                CarListBean.ResultBean.RecordsBean car = (CarListBean.ResultBean.RecordsBean) adapter.getData().get(position);
                startActivity(MyCarBargainingListActivity.class, new Bun().putString("id", car.id).ok());
            }
        });
    }

    private void publish() {
        String name = etVehicleName.getText().toString().trim();
        String price = etVehiclePrice.getText().toString().trim();
        // Only name and price are required; the other fields may be sent empty.
        if (StringUtils.isEmpty(name)) {
            toast("请输入车辆名称");
            return;
        }
        if (StringUtils.isEmpty(price)) {
            toast("请输入车辆价格");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("vehicleName", name);
        map.put("vehiclePrice", price);
        map.put("vehicleCharacteristic", etFeature.getText().toString().trim());
        map.put("vehicleDescribe", etDescription.getText().toString().trim());
        map.put("viewingAddress", etAddress.getText().toString().trim());
        // The checkbox is sent as "1" or "0".
        map.put("isNew", cbNew.isChecked() ? "1" : "0");
        map.put("frontViewUrl", frontViewUrl);
        // The whole form goes to the presenter as one JSON string built from the map.
        listedPresenter.listed(GsonUtils.toJson(map));
    }

    @Override
    public void listedSuccess(String message) {
        toast(message);
        // Clears the text fields and photo URL, but leaves the new-car checkbox as it was.
        etVehicleName.setText("");
        etVehiclePrice.setText("");
        etFeature.setText("");
        etDescription.setText("");
        etAddress.setText("");
        frontViewUrl = "";
        tvPhoto.setText("上传车辆照片");
        llForm.setVisibility(View.GONE);
        // Reload so the new car appears under the current tab.
        reload();
    }

    @Override
    public void listedFailed(String message) {
        toast(message);
    }

    @Override
    public void getDetailSuccess(String data) {
    }

    @Override
    public void getDetailFailed(String result) {
    }

    @Override
    protected BaseQuickAdapter<CarListBean.ResultBean.RecordsBean, BaseViewHolder> provideAdapter() {
        return new BaseQuickAdapter<CarListBean.ResultBean.RecordsBean, BaseViewHolder>(R.layout.item_cartrade_info) {
            @Override
            protected void convert(BaseViewHolder helper, CarListBean.ResultBean.RecordsBean item) {
                helper.setText(R.id.tv_title, item.vehicleName);
                // Clamps before indexing, e.g. isSale 5 shows "已下架" and -1 shows "出售中".
                helper.setText(R.id.tv_state, SALE_STATES[Math.max(0, Math.min(3, item.isSale))]);
                helper.setText(R.id.tv_content, item.vehiclePrice + "万元  " + item.isNewName + "  " + item.vehicleCharacteristic);
                helper.setText(R.id.tv_time, item.createTime);
                helper.setText(R.id.tv_action1, "报价");
                // Makes the 报价 button visible on every row.
                helper.setGone(R.id.tv_action1, true);
                helper.addOnClickListener(R.id.tv_action1);
            }
        };
    }

    @Override
    protected void load(int pageNo, int type) {
        // Passes the current tab's filter, so later pages keep the same state.
        presenter.getData(pageNo, PAGE_SIZE, isSale, type);
    }

    @Override
    protected List<CarListBean.ResultBean.RecordsBean> parse(String json) {
        CarListBean bean = GsonUtils.fromJson(json, CarListBean.class);
        // A response without result yields null instead of throwing.
        return bean.result == null ? null : bean.result.records;
    }

    @Override
    protected void onDestroy() {
        // The second presenter is detached before the base teardown runs.
        listedPresenter.detachView();
        super.onDestroy();
    }
}
