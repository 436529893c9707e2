/*
 * Lists empty trucks page by page, filtered by start, end and vehicle type. Search copies the
 * trimmed start and end text into the filters and reloads. The vehicle-type tabs are built when
 * the dictionary arrives and set the type filter. Every page request in load sends all three
 * filters.
 */
package com.zalralia.huoladuo.ui.activity;

import android.os.Bundle;
import android.widget.EditText;

import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalralia.huoladuo.R;
import com.zalralia.huoladuo.bean.JobDictBean;
import com.zalralia.huoladuo.bean.MyEmptyCarBean;
import com.zalralia.huoladuo.presenter.EmptyCarPresenter;
import com.zalralia.huoladuo.ui.activity.base.RefreshListActivity;
import com.zalralia.huoladuo.ui.view.EmptyCarView;

import java.util.List;

/**
 * 功能：空车列表。Empty trucks searched by start and end and filtered by vehicle type; the title
 * action opens my empty trucks.
 */
public class EmptyCarActivity extends RefreshListActivity<EmptyCarPresenter, MyEmptyCarBean.ResultBean.RecordsBean> implements EmptyCarView {

    EditText etStart, etEnd;
    /**
     * Empty strings until the user searches or picks a tab, so the first load sends blank filters.
     */
    String startAddress = "", endAddress = "", vehicleType = "";

    @Override
    protected CharSequence provideTitle() {
        return "空车";
    }

    @Override
    public EmptyCarPresenter createPresenter() {
        return new EmptyCarPresenter();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_empty_car;
    }

    @Override
    public boolean canAction() {
        return true;
    }

    @Override
    protected void action() {
        startActivity(MyEmptyCarActivity.class);
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        // tvAction comes from the base class; here it only gets its label, and action() handles
        // the tap.
        tvAction.setText("我的空车");
        etStart = findViewById(R.id.et_start);
        etEnd = findViewById(R.id.et_end);
        // The dictionary request and the first page load start together, so the list does not wait
        // for the tabs.
        presenter.getDictData();
        reload();
    }

    @Override
    public void initListeners() {
        findViewById(R.id.tv_search).setOnClickListener(v -> {
            // Filters change only on search, so editing the fields alone does not affect paging.
            startAddress = etStart.getText().toString().trim();
            endAddress = etEnd.getText().toString().trim();
            reload();
        });
    }

    @Override
    protected void onRestart() {
        // Reloads every time the activity is restarted, for example on return from
        // MyEmptyCarActivity.
        super.onRestart();
        reload();
    }

    /**
     * 字典到达：按车辆类型建筛选栏
     */
    @Override
    public void dataSuccess(String data) {
        List<JobDictBean.ResultBean.ItemBean> types = GsonUtils.fromJson(data, JobDictBean.class).result.vehicleType;
        // One extra slot holds 全部 at index 0. For example, types [A, B] give labels [全部, A, B].
        String[] labels = new String[types.size() + 1];
        labels[0] = "全部";
        for (int i = 0; i < types.size(); i++) {
            labels[i + 1] = types.get(i).itemText;
        }
        // The tab index is shifted by one to reach types: tab 0 clears the filter and tab 2 picks
        // types.get(1).itemValue. The callback only sets the filter and starts no reload itself.
        addTabs(labels, i -> vehicleType = i == 0 ? "" : types.get(i - 1).itemValue);
    }

    @Override
    public void dataError(String error) {
        toast(error);
    }

    @Override
    protected BaseQuickAdapter<MyEmptyCarBean.ResultBean.RecordsBean, BaseViewHolder> provideAdapter() {
        return new EmptyCarAdapter();
    }

    @Override
    protected void load(int pageNo, int type) {
        presenter.getData(pageNo, PAGE_SIZE, startAddress, endAddress, vehicleType, type);
    }

    @Override
    protected List<MyEmptyCarBean.ResultBean.RecordsBean> parse(String json) {
        MyEmptyCarBean bean = GsonUtils.fromJson(json, MyEmptyCarBean.class);
        // A response without result gives null instead of an empty list.
        return bean.result == null ? null : bean.result.records;
    }

    /**
     * 空车行：路线、车型车长、出发时间、联系人
     */
    static class EmptyCarAdapter extends BaseQuickAdapter<MyEmptyCarBean.ResultBean.RecordsBean, BaseViewHolder> {
        EmptyCarAdapter() {
            super(R.layout.item_cartrade_info, null);
        }

        @Override
        protected void convert(BaseViewHolder helper, MyEmptyCarBean.ResultBean.RecordsBean item) {
            helper.setText(R.id.tv_title, item.startAddress + " → " + item.endAddress);
            // Status 0 shows 发布中; any other value shows 已撤销.
            helper.setText(R.id.tv_state, item.status == 0 ? "发布中" : "已撤销");
            // vehicleLength is shown as received with a 米 suffix, followed by the contact's name
            // and phone.
            helper.setText(R.id.tv_content, item.vehicleTypeText + "  " + item.vehicleLength + "米  " + item.contactName + " " + item.contactPhone);
            helper.setText(R.id.tv_time, "出发时间：" + item.departureTime);
        }
    }
}
