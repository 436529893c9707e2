/*
 * Lists nearby inspection stations page by page and opens a booking for the tapped one. getData
 * sets the page and asks the presenter for ten stations of the detection merchant type near the
 * stored longitude and latitude. success builds a fresh adapter from a first page, loadMore
 * appends a later page, and failed undoes the page step. Pull-to-refresh and the search button
 * restart at page 1, the adapter's load-more asks for the next page, and the toolbar action opens
 * the user's bookings.
 */
package com.zalralia.huoladuo.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.orhanobut.hawk.Hawk;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zalralia.huoladuo.R;
import com.zalralia.huoladuo.bean.DetectionBean;
import com.zalralia.huoladuo.model.LSSOwn;
import com.zalralia.huoladuo.presenter.RepairPresenter;
import com.zalralia.huoladuo.ui.activity.base.ToolBarActivity;
import com.zalralia.huoladuo.ui.adapter.DetectionAdapter;
import com.zalralia.huoladuo.ui.view.MerchantReView;
import com.zalralia.huoladuo.utils.Bun;

import java.util.List;

/**
 * 车辆年审：附近的检测站，点击预约检测；我的预约入口
 */
public class DetectionActivity extends ToolBarActivity<RepairPresenter> implements MerchantReView {
    /**
     * 商户类型字典 merchant_type 中“检测”的值
     */
    public static final String MERCHANT_TYPE_DETECTION = "4";

    RecyclerView recyclerView;
    SmartRefreshLayout refreshLayout;
    EditText etSearch;
    DetectionAdapter adapter;
    /**
     * The 1-based page of the last request; raised before each next-page request and lowered again
     * when that request fails.
     */
    int page = 1;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_detection;
    }

    @Override
    protected CharSequence provideTitle() {
        return "车辆年审";
    }

    @Override
    public boolean canAction() {
        return true;
    }

    @Override
    protected void action() {
        startActivity(DetectionRecordActivity.class);
    }

    @Override
    public RepairPresenter createPresenter() {
        return new RepairPresenter();
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        tvAction.setText("我的预约");
        recyclerView = findViewById(R.id.recycler_view);
        refreshLayout = findViewById(R.id.refreshLayout);
        etSearch = findViewById(R.id.et_search);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        getData(1);
    }

    @Override
    public void initListeners() {
        refreshLayout.setOnRefreshListener(refreshLayout -> getData(1));
        findViewById(R.id.tv_search).setOnClickListener(v -> getData(1));
    }

    /**
     * type 1 第一页，3 下一页；按当前位置由近到远
     */
    private void getData(int type) {
        // With page 2, type 3 asks for page 3; if that fails, failed sets page back to 2.
        page = type == 1 ? 1 : page + 1;
        // The page size of 10 matches the size < 10 checks that end load-more; missing coordinates
        // are sent as empty strings.
        presenter.getData(page, 10, etSearch.getText().toString(), "", MERCHANT_TYPE_DETECTION, "", "",
                type, String.valueOf(Hawk.<Object>get("longitude", "")),
                String.valueOf(Hawk.<Object>get("latitude", "")));
    }

    @Override
    public void success(String result) {
        refreshLayout.finishRefresh();
        DetectionBean bean = GsonUtils.fromJson(result, DetectionBean.class);
        // A new adapter replaces the old one on each first page, so its listeners are attached
        // again below; bean.result must be non-null.
        adapter = new DetectionAdapter(bean.result.records, this);
        adapter.bindToRecyclerView(recyclerView);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // 预约页可在已加载的检测站中切换
                startActivity(AppointDetectionActivity.class, new Bun()
                        .putString("merchants", GsonUtils.toJson(adapter.getData()))
                        .putInt("position", position).ok());
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.iv_phone) {
                    // Opens the dialer with the station's contact number.
                    PhoneUtils.dial(((DetectionBean.ResultBean.RecordsBean) adapter.getData().get(position)).getContactNumber());
                }
            }
        });
        adapter.setOnLoadMoreListener(() -> getData(3), recyclerView);
        // A short page, e.g. 7 records, means there are no more pages.
        if (bean.result.records.size() < 10) {
            adapter.loadMoreEnd();
        }
    }

    @Override
    public void refresh(String result) {
    }

    @Override
    public void loadMore(String result) {
        List<DetectionBean.ResultBean.RecordsBean> records = GsonUtils.fromJson(result, DetectionBean.class).result.records;
        adapter.addData(records);
        adapter.loadMoreComplete();
        if (records.size() < 10) {
            adapter.loadMoreEnd();
        }
    }

    @Override
    public void failed(String message) {
        refreshLayout.finishRefresh();
        // isLoading is checked so that only a failed next page rolls back; a failed first page
        // leaves page at 1.
        if (adapter != null && adapter.isLoading()) {
            page--;
            adapter.loadMoreFail();
        }
        toast(message);
    }

    @Override
    public void successown(LSSOwn lssOwn) {
    }

    @Override
    public void errorown(String error) {
        toast(error);
    }
}
