/*
 * Lists the user's rental records through the refresh-list base, filtered by a state code that the
 * tabs set. The STATES labels serve both as tab titles and as the status text on each row, so tab
 * index and state code stay in step.
 */
package com.zalralia.huoladuo.ui.activity;

import android.os.Bundle;

import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalralia.huoladuo.R;
import com.zalralia.huoladuo.bean.RentCarRecordBean;
import com.zalralia.huoladuo.presenter.RentCarRecordPresenter;
import com.zalralia.huoladuo.ui.activity.base.RefreshListActivity;
import com.zalralia.huoladuo.ui.view.ReView;

import java.util.List;

/**
 * 功能：租车记录。The user's rentals by state.
 */
public class RentCarRecordActivity extends RefreshListActivity<RentCarRecordPresenter, RentCarRecordBean.ResultBean.RecordsBean> implements ReView {

    /**
     * Indexed by state code: 0 待确认, 1 租赁中, 2 已完成, 3 已取消.
     */
    static final String[] STATES = {"待确认", "租赁中", "已完成", "已取消"};

    /**
     * 状态筛选，空为全部
     */
    String conditionState = "";

    @Override
    protected CharSequence provideTitle() {
        return "租车记录";
    }

    @Override
    public RentCarRecordPresenter createPresenter() {
        return new RentCarRecordPresenter();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_cartrade_tab_list;
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        addTabs(new String[]{"全部", STATES[0], STATES[1], STATES[2], STATES[3]},
                i -> conditionState = i == 0 ? "" : "" + (i - 1));
        reload();
    }

    @Override
    public void initListeners() {
    }

    @Override
    protected BaseQuickAdapter<RentCarRecordBean.ResultBean.RecordsBean, BaseViewHolder> provideAdapter() {
        return new BaseQuickAdapter<RentCarRecordBean.ResultBean.RecordsBean, BaseViewHolder>(R.layout.item_cartrade_info) {
            @Override
            protected void convert(BaseViewHolder helper, RentCarRecordBean.ResultBean.RecordsBean item) {
                helper.setText(R.id.tv_title, item.vehicleModelName);
                // The state code is clamped to 0..3 before indexing, so 5 shows 已取消 and -1 shows
                // 待确认 instead of throwing.
                helper.setText(R.id.tv_state, STATES[Math.max(0, Math.min(3, item.conditionState))]);
                helper.setText(R.id.tv_content, "租期：" + item.rentDays + "天  金额：" + item.totalPrice + "元");
                helper.setText(R.id.tv_time, item.createTime);
            }
        };
    }

    @Override
    protected void load(int pageNo, int type) {
        presenter.getData(pageNo, PAGE_SIZE, conditionState, type);
    }

    @Override
    protected List<RentCarRecordBean.ResultBean.RecordsBean> parse(String json) {
        RentCarRecordBean bean = GsonUtils.fromJson(json, RentCarRecordBean.class);
        // A response without a result yields null; otherwise the parsed records are returned.
        return bean.result == null ? null : bean.result.records;
    }
}
