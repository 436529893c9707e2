/*
 * Shows nearby repair merchants in a paged list ordered by distance from the stored location, with
 * search, pull-to-refresh and load-more sharing one page counter. getData moves the counter and
 * asks the presenter; a success rebuilds the adapter and its listeners, loadMore appends, and
 * failed rolls the counter back. Tapping a merchant opens appointment booking, the toolbar action
 * opens repair records and another button opens self-repair. At start the shipper info is also
 * fetched and stored through LssUserUtil.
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
import com.zalralia.huoladuo.utils.LssUserUtil;

import java.util.List;

/**
 * 修车：附近的维修商户，点击预约维修；自主维修与维修记录入口
 */
public class RepairActivity extends ToolBarActivity<RepairPresenter> implements MerchantReView {
    /**
     * 商户类型字典 merchant_type 中“维修”的值
     */
    public static final String MERCHANT_TYPE_REPAIR = "3";

    RecyclerView recyclerView;
    SmartRefreshLayout refreshLayout;
    EditText etSearch;
    DetectionAdapter adapter;
    /**
     * The page last requested; failed steps it back when a load-more fails, so the next attempt
     * asks for the same page again.
     */
    int page = 1;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_repair;
    }

    @Override
    protected CharSequence provideTitle() {
        return "修车";
    }

    @Override
    public boolean canAction() {
        return true;
    }

    @Override
    protected void action() {
        startActivity(RepairRecordActivity.class);
    }

    @Override
    public RepairPresenter createPresenter() {
        return new RepairPresenter();
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        tvAction.setText("维修记录");
        recyclerView = findViewById(R.id.recycler_view);
        refreshLayout = findViewById(R.id.refreshLayout);
        etSearch = findViewById(R.id.et_search);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // 登录失效时跳转登录页
        presenter.QueryShipperInfo(new LssUserUtil(this).getUser().getResult().getToken());
        getData(1);
    }

    @Override
    public void initListeners() {
        refreshLayout.setOnRefreshListener(refreshLayout -> getData(1));
        findViewById(R.id.tv_search).setOnClickListener(v -> getData(1));
        findViewById(R.id.tv_self).setOnClickListener(v -> startActivity(AppointRepairBySelfActivity.class));
    }

    /**
     * type 1 第一页，3 下一页；按当前位置由近到远
     */
    private void getData(int type) {
        // Type 1 resets to the first page and any other type advances, so page 2 with type 3
        // requests page 3.
        page = type == 1 ? 1 : page + 1;
        // Page size 10 here must match the two size-below-10 checks that end load-more. Hawk
        // returns "" for a coordinate never stored, and String.valueOf passes either value on as
        // text.
        presenter.getData(page, 10, etSearch.getText().toString(), "", MERCHANT_TYPE_REPAIR, "", "",
                type, String.valueOf(Hawk.<Object>get("longitude", "")),
                String.valueOf(Hawk.<Object>get("latitude", "")));
    }

    @Override
    public void success(String result) {
        refreshLayout.finishRefresh();
        DetectionBean bean = GsonUtils.fromJson(result, DetectionBean.class);
        // Every success builds a new adapter from these records and binds it, dropping earlier
        // pages and registering all the listeners below again.
        adapter = new DetectionAdapter(bean.result.records, this);
        adapter.bindToRecyclerView(recyclerView);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                DetectionBean.ResultBean.RecordsBean item = (DetectionBean.ResultBean.RecordsBean) adapter.getData().get(position);
                // The merchant's repair types go out as one comma-joined string, so ["1","4"]
                // becomes "1,4", or "" when the array is null.
                startActivity(AppointRepairActivity.class, new Bun().putString("merchantsId", item.id)
                        .putString("merchantName", item.getMerchantName())
                        .putString("ids", item.repairTypeArr == null ? "" : String.join(",", item.repairTypeArr)).ok());
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.iv_phone) {
                    PhoneUtils.dial(((DetectionBean.ResultBean.RecordsBean) adapter.getData().get(position)).getContactNumber());
                }
            }
        });
        // Load-more asks for the next page with type 3.
        adapter.setOnLoadMoreListener(() -> getData(3), recyclerView);
        // A first page shorter than the page size means nothing more exists, so load-more is
        // switched off at once.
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
        // The same end check for appended pages; a full page of 10 keeps load-more enabled.
        if (records.size() < 10) {
            adapter.loadMoreEnd();
        }
    }

    @Override
    public void failed(String message) {
        refreshLayout.finishRefresh();
        // Only a failed load-more, with page above 1 and an adapter, rolls back; page 3 failing
        // returns page to 2. A failed refresh only stops the spinner and toasts.
        if (page > 1 && adapter != null) {
            page--;
            adapter.loadMoreFail();
        }
        toast(message);
    }

    @Override
    public void successown(LSSOwn lssOwn) {
        // Stores the returned shipper info through LssUserUtil.
        new LssUserUtil(this).putOwn(lssOwn);
    }

    @Override
    public void errorown(String error) {
        toast(error);
    }
}
