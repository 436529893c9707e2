/*
 * Shows one car and sends price offers for it. Two presenters work side by side. The
 * CarListedPresenter from the base class loads the car detail into the text views through
 * getDetailSuccess. A second presenter, BuyCarNegotiationPresenter, is attached by hand, posts the
 * offer and reports back through the ReView callbacks success and failed. Both use the car id
 * taken from the intent.
 */
package com.zalralia.huoladuo.ui.activity;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.StringUtils;
import com.zalralia.huoladuo.R;
import com.zalralia.huoladuo.bean.CarListDetailBean;
import com.zalralia.huoladuo.presenter.BuyCarNegotiationPresenter;
import com.zalralia.huoladuo.presenter.CarListedPresenter;
import com.zalralia.huoladuo.ui.activity.base.ToolBarActivity;
import com.zalralia.huoladuo.ui.view.CarListedView;
import com.zalralia.huoladuo.ui.view.ReView;

import java.util.HashMap;
import java.util.Map;

/**
 * 功能：车辆详情。Opened with "id" (the car); shows the car and lets the buyer make an offer (议价).
 */
public class MyCarDetailActivity extends ToolBarActivity<CarListedPresenter> implements CarListedView, ReView {

    TextView tvName, tvPrice, tvState, tvFeature, tvDescription, tvAddress;
    EditText etPrice;
    /**
     * 议价
     */
    BuyCarNegotiationPresenter negotiationPresenter;
    /**
     * Read once from the intent's "data" bundle. It is sent both for the detail request and as
     * carId in each offer.
     */
    String id;

    @Override
    protected CharSequence provideTitle() {
        return "车辆详情";
    }

    @Override
    public CarListedPresenter createPresenter() {
        return new CarListedPresenter();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_my_car_detail;
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        tvName = findViewById(R.id.tv_name);
        tvPrice = findViewById(R.id.tv_price);
        tvState = findViewById(R.id.tv_state);
        tvFeature = findViewById(R.id.tv_feature);
        tvDescription = findViewById(R.id.tv_description);
        tvAddress = findViewById(R.id.tv_address);
        etPrice = findViewById(R.id.et_price);
        negotiationPresenter = new BuyCarNegotiationPresenter();
        // Attached here because it is not the activity's main presenter; onDestroy detaches it.
        negotiationPresenter.attachView(this);
        id = getIntent().getBundleExtra("data").getString("id");
        presenter.getDetail(id);
    }

    @Override
    public void initListeners() {
        findViewById(R.id.tv_bargain).setOnClickListener(v -> {
            String price = etPrice.getText().toString().trim();
            // Blank input after trimming is rejected. The price goes out as trimmed text, not a
            // number, for example {"carId":"…","price":"12.5"}.
            if (StringUtils.isEmpty(price)) {
                toast("请输入您的报价");
                return;
            }
            Map<String, Object> map = new HashMap<>();
            map.put("carId", id);
            map.put("price", price);
            negotiationPresenter.getData(GsonUtils.toJson(map));
        });
    }

    @Override
    public void getDetailSuccess(String data) {
        CarListDetailBean.ResultBean car = GsonUtils.fromJson(data, CarListDetailBean.class).result;
        tvName.setText(car.vehicleName);
        tvPrice.setText(car.vehiclePrice + "万元");
        // isSale picks the label. Values below 0 clamp to 出售中 and values above 3 clamp to 已下架, so
        // 7 shows 已下架.
        tvState.setText(new String[]{"出售中", "预定中", "已出售", "已下架"}[Math.max(0, Math.min(3, car.isSale))]);
        tvFeature.setText(car.vehicleCharacteristic);
        tvDescription.setText(car.vehicleDescribe);
        // isNewName and the viewing address are joined by two spaces.
        tvAddress.setText(car.isNewName + "  " + car.viewingAddress);
    }

    @Override
    public void getDetailFailed(String result) {
        toast(result);
    }

    /**
     * The listing callbacks of CarListedView do nothing on this screen.
     */
    @Override
    public void listedSuccess(String deleteSuccess) {
    }

    @Override
    public void listedFailed(String result) {
    }

    /**
     * 议价已提交
     */
    @Override
    public void success(String result) {
        toast(result);
        // The input is cleared after a successful offer, so the next tap needs a price typed
        // again.
        etPrice.setText("");
    }

    @Override
    public void refresh(String result) {
    }

    @Override
    public void loadMore(String result) {
    }

    @Override
    public void failed(String message) {
        toast(message);
    }

    @Override
    protected void onDestroy() {
        // Pairs with the attachView call in initThings and runs before the base class's own
        // teardown.
        negotiationPresenter.detachView();
        super.onDestroy();
    }
}
