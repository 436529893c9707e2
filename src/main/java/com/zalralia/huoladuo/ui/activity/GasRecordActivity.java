/*
 * Lists the user's refuel orders page by page and lets each row upload an approval form image. The
 * row button registered in convert raises an item-child click, which hands off to PickUpload.pick.
 * That call's callback gives a url, which is posted with the row's serial number through the
 * presenter. A successful upload reloads the list so the row shows its new state.
 */
package com.zalralia.huoladuo.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalralia.huoladuo.R;
import com.zalralia.huoladuo.bean.OilsOrderBean;
import com.zalralia.huoladuo.presenter.GasRecordPresenter;
import com.zalralia.huoladuo.ui.activity.base.RefreshListActivity;
import com.zalralia.huoladuo.ui.view.GasRecordView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 功能：加油记录。Refuel records; a record's approval form (加油审批单) is uploaded as a photo.
 */
public class GasRecordActivity extends RefreshListActivity<GasRecordPresenter, OilsOrderBean.ResultBean.RecordsBean> implements GasRecordView {

    @Override
    protected CharSequence provideTitle() {
        return "加油记录";
    }

    @Override
    public GasRecordPresenter createPresenter() {
        return new GasRecordPresenter();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_cartrade_list;
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        reload();
    }

    @Override
    public void initListeners() {
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The record is read from the adapter at click time and captured before the picker
                // callback runs, so the upload carries that row's serial number.
                OilsOrderBean.ResultBean.RecordsBean record = (OilsOrderBean.ResultBean.RecordsBean) adapter.getData().get(position);
                PickUpload.pick(GasRecordActivity.this, url -> {
                    Map<String, Object> map = new HashMap<>();
                    map.put("serialNumber", record.getSerialNumber());
                    map.put("refuelingApprovalForm", url);
                    // The body is a JSON object with serialNumber and refuelingApprovalForm; the
                    // answer arrives in uploadSuccess or uploadFailed.
                    presenter.upload(GsonUtils.toJson(map));
                });
            }
        });
    }

    @Override
    public void uploadSuccess(String info) {
        toast(info);
        // Refetching the records makes the row's label and button text reflect the stored form.
        reload();
    }

    @Override
    public void uploadFailed(String result) {
        toast(result);
    }

    @Override
    protected BaseQuickAdapter<OilsOrderBean.ResultBean.RecordsBean, BaseViewHolder> provideAdapter() {
        return new BaseQuickAdapter<OilsOrderBean.ResultBean.RecordsBean, BaseViewHolder>(R.layout.item_cartrade_info) {
            @Override
            protected void convert(BaseViewHolder helper, OilsOrderBean.ResultBean.RecordsBean item) {
                // A row counts as uploaded when refuelingApprovalForm is non-empty. That one flag
                // picks both the state label and the button text, so a null or "" form shows no
                // label and 上传审批单.
                boolean uploaded = !StringUtils.isEmpty(item.getRefuelingApprovalForm());
                helper.setText(R.id.tv_title, item.getSerialNumber());
                helper.setText(R.id.tv_state, uploaded ? "审批单已上传" : "");
                helper.setText(R.id.tv_content, item.getOilName());
                helper.setText(R.id.tv_time, item.getPayTime());
                helper.setText(R.id.tv_action1, uploaded ? "重新上传" : "上传审批单");
                // Passing true to setGone keeps tv_action1 visible on every row.
                // addOnClickListener then routes its clicks to the item-child listener set in
                // initListeners.
                helper.setGone(R.id.tv_action1, true);
                helper.addOnClickListener(R.id.tv_action1);
            }
        };
    }

    @Override
    protected void load(int pageNo, int type) {
        presenter.getData(pageNo, PAGE_SIZE, type);
    }

    @Override
    protected List<OilsOrderBean.ResultBean.RecordsBean> parse(String json) {
        OilsOrderBean bean = GsonUtils.fromJson(json, OilsOrderBean.class);
        return bean.result == null ? null : bean.result.records;
    }
}
