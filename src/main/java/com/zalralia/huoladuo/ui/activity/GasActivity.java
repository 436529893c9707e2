/*
 * Lists gas stations with their distance from the last stored location and shows the oil card
 * balance above the list. Setup reads latitude and longitude from Hawk, asks the presenter for the
 * shipper info (answered in successown or errorown) and starts the first page. Each page request
 * sends those coordinates with the page number and size, and parse pulls the records out of the
 * reply. The title action opens GasRecordActivity.
 */
package com.zalralia.huoladuo.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.orhanobut.hawk.Hawk;
import com.zalralia.huoladuo.R;
import com.zalralia.huoladuo.bean.GasStationBean;
import com.zalralia.huoladuo.model.LSSOwn;
import com.zalralia.huoladuo.presenter.GasPresenter;
import com.zalralia.huoladuo.ui.activity.base.RefreshListActivity;
import com.zalralia.huoladuo.ui.view.GasView;

import java.util.List;

/**
 * 功能：加油。Gas stations nearest first (location from Hawk) and the user's oil card balance;
 * the title action opens the refuel records.
 */
public class GasActivity extends RefreshListActivity<GasPresenter, GasStationBean.ResultBean.RecordsBean> implements GasView {

    TextView tvBalance;
    String latitude, longitude;

    @Override
    protected CharSequence provideTitle() {
        return "加油";
    }

    @Override
    public GasPresenter createPresenter() {
        return new GasPresenter();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_gas;
    }

    @Override
    public boolean canAction() {
        return true;
    }

    @Override
    protected void action() {
        startActivity(GasRecordActivity.class);
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        tvAction.setText("加油记录");
        tvBalance = findViewById(R.id.tv_balance);
        // Prefixing "" turns whatever Hawk stored, number or string, into text, and a missing key
        // yields "". Both fields must be set before reload() because load() reads them.
        latitude = "" + Hawk.<Object>get("latitude", "");
        longitude = "" + Hawk.<Object>get("longitude", "");
        presenter.QueryShipperInfo();
        reload();
    }

    @Override
    public void initListeners() {
    }

    @Override
    public void successown(LSSOwn lssOwn) {
        // The balance is shown as returned by getOilCardBalance(); for example, 150.5 gives
        // 油卡余额：150.5元.
        tvBalance.setText("油卡余额：" + lssOwn.getResult().getOilCardBalance() + "元");
    }

    @Override
    public void errorown(String error) {
        toast(error);
    }

    @Override
    protected BaseQuickAdapter<GasStationBean.ResultBean.RecordsBean, BaseViewHolder> provideAdapter() {
        return new BaseQuickAdapter<GasStationBean.ResultBean.RecordsBean, BaseViewHolder>(R.layout.item_cartrade_info) {
            @Override
            protected void convert(BaseViewHolder helper, GasStationBean.ResultBean.RecordsBean item) {
                helper.setText(R.id.tv_title, item.stationName);
                // Distance is shown as given with a km suffix, so 3.2 becomes 3.2km; no unit
                // conversion happens here.
                helper.setText(R.id.tv_state, item.distance + "km");
                helper.setText(R.id.tv_content, "柴油 " + item.dieselPrice + "元/升  汽油 " + item.gasolinePrice + "元/升");
                helper.setText(R.id.tv_time, item.address);
            }
        };
    }

    @Override
    protected void load(int pageNo, int type) {
        presenter.getData(pageNo, PAGE_SIZE, latitude, longitude, type);
    }

    @Override
    protected List<GasStationBean.ResultBean.RecordsBean> parse(String json) {
        GasStationBean bean = GsonUtils.fromJson(json, GasStationBean.class);
        // Returns null, not an empty list, when the reply has no result object.
        return bean.result == null ? null : bean.result.records;
    }
}
