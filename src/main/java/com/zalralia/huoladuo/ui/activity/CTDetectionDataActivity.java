/*
 * Lets the user edit the inspection rows of one record, which arrives as JSON, and then save them
 * or save and complete. initListeners parses the record, fills the fee labels and binds its
 * inspectionRecords list to the adapter, while partsTypeSuccess fills the type spinner once the
 * types arrive. Deleting a row only queues its server id in ids. On save or complete, any queued
 * ids are deleted first and deleteSuccess then calls submit; otherwise submit runs at once.
 * responseStr either sends a follow-up state update (code 11) or ends the flow by opening
 * CTDetectionActivity.
 */
package com.zalralia.huoladuo.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.rey.material.widget.Spinner;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zalralia.huoladuo.R;
import com.zalralia.huoladuo.bean.DetectionRecordBean;
import com.zalralia.huoladuo.bean.MerchantTypeBean;
import com.zalralia.huoladuo.presenter.CTDetectionDataPresenter;
import com.zalralia.huoladuo.ui.activity.base.ToolBarActivity;
import com.zalralia.huoladuo.ui.adapter.CTDetectionDataAdapter;
import com.zalralia.huoladuo.ui.adapter.SpinnerAdapter;
import com.zalralia.huoladuo.ui.view.CTMaintainDataView;
import com.zalralia.huoladuo.utils.StringUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CTDetectionDataActivity extends ToolBarActivity<CTDetectionDataPresenter> implements CTMaintainDataView {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_accomplish)
    TextView tvAccomplish;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.tx_yyh)
    TextView txYyh;
    @BindView(R.id.tx_yf)
    TextView txYf;
    @BindView(R.id.tx_jcfy)
    TextView txJcfy;
    @BindView(R.id.spinner_carType)
    Spinner spinnerCarType;

    LinearLayoutManager linearLayoutManager;
    CTDetectionDataAdapter ctDetectionDataAdapter;
    /**
     * Replaced in initListeners by the record's inspectionRecords, and the adapter is built on
     * this same list. The row sum, the blank-class check and submit all read the rows from here.
     */
    List<DetectionRecordBean.ResultBean.RecordsBean.CTDetectionBean> list = new ArrayList<>();
    /**
     * The record being edited. Its id and inspectionPayState are sent back on every save, and its
     * detectionTypeId picks the spinner entry that starts selected.
     */
    DetectionRecordBean.ResultBean.RecordsBean bean;
    Map<String, Object> saveMap;
    /**
     * Server id of the row being removed, used only while appending to ids.
     */
    String idDelte;
    /**
     * Comma-separated server ids of removed rows that still have to be deleted; removing rows with
     * ids a and then b gives "a,b". It is cleared in deleteSuccess.
     */
    String ids = "";
    /**
     * State passed to submit once pending deletions are done: 11 when completing, else 0.
     */
    int saveState;

    @Override
    public void initListeners() {
        // The reply arrives in partsTypeSuccess, which reads bean for the preselection; bean is
        // assigned a few lines below.
        presenter.getTypeData("preferential");
        // The launching intent must carry a "data" bundle that holds the record under "jsonStr".
        String jsonStr = getIntent().getBundleExtra("data").getString("jsonStr");
        bean = GsonUtils.fromJson(jsonStr, DetectionRecordBean.ResultBean.RecordsBean.class);
        txJcfy.setText("检测总费用:" + bean.inspectionPrice);
        txYf.setText("检测已付:" + bean.inspectionAlreadyPrice);
        txYyh.setText("已优惠费用:" + bean.discountAmount);
        list = bean.inspectionRecords;

        linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        ctDetectionDataAdapter = new CTDetectionDataAdapter(list, this);
        ctDetectionDataAdapter.bindToRecyclerView(recyclerView);
        ctDetectionDataAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.tv_deletes) {
                    // At least one row must remain, so a delete tap is refused when there is one
                    // row or none.
                    if (list.size() <= 1) {
                        toast("最少预留一项信息！");
                    } else {
                        // removed ids are collected and deleted on the server when saving
                        idDelte = list.get(position).id;
                        if (idDelte == null || "".equals(idDelte)) {
                            // a blank row was never saved, so there is nothing to delete
                        } else if ("".equals(ids)) {
                            ids = idDelte;
                        } else {
                            ids = ids + "," + idDelte;
                        }
                        // Saved rows and blank rows are removed alike; only the queueing of the id
                        // differs.
                        ctDetectionDataAdapter.remove(position);
                    }
                }
            }
        });
    }

    @Override
    public CTDetectionDataPresenter createPresenter() {
        return new CTDetectionDataPresenter();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_detection_add;
    }

    @OnClick({R.id.tv_accomplish, R.id.tv_add, R.id.tv_save, R.id.tv_calculate})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_add:
                DetectionRecordBean.ResultBean.RecordsBean.CTDetectionBean bean = new DetectionRecordBean.ResultBean.RecordsBean.CTDetectionBean();
                ctDetectionDataAdapter.addData(bean);
                break;
            case R.id.tv_calculate:
                // Sums detectionPrice over the current rows and only updates the label; rows of
                // 100 and 50.5 show 150.5. The sum is not written into bean or into the save
                // request.
                double total = 0;
                for (DetectionRecordBean.ResultBean.RecordsBean.CTDetectionBean bean22 : list) {
                    total = total + bean22.detectionPrice;
                }
                txJcfy.setText("检测总费用:" + total);
                break;
            case R.id.tv_accomplish:
            case R.id.tv_save:
                saveState = view.getId() == R.id.tv_accomplish ? 11 : 0;
                // Every row needs a detectionClassId before anything is sent; the first blank one
                // stops the save with a toast.
                for (DetectionRecordBean.ResultBean.RecordsBean.CTDetectionBean bean2 : list) {
                    if (bean2.detectionClassId == null || "".equals(bean2.detectionClassId)) {
                        toast("科目能为空");
                        return;
                    }
                }
                // Index 0 is the placeholder added in partsTypeSuccess, so an item whose text is
                // the placeholder text counts as no choice.
                if (spinnerCarType.getSelectedItem() != null && !((MerchantTypeBean.ResultBean.RecordsBean) spinnerCarType.getSelectedItem()).getItemText().equals("请选择")) {
                    // The dialog stays up across the delete and save requests. responseStr
                    // dismisses it on a reply whose code is not 11.
                    showDialog();
                    // Pending deletions go first and deleteSuccess continues with
                    // submit(saveState), so saveState has to be set before this branch runs.
                    if (!StringUtil.isEmpty(ids)) {
                        presenter.delete(ids);
                    } else {
                        submit(saveState);
                    }
                } else {
                    toast("请先选择车辆类型");
                }
                break;
        }
    }

    /**
     * Builds the save request with actionCommand 1 from the record's id and pay state, the current
     * rows and the chosen type's id and text. It then passes state on to editAndSaveData.
     */
    private void submit(int state) {
        saveMap = new HashMap<>();
        saveMap.put("id", bean.id);
        saveMap.put("actionCommand", 1);
        saveMap.put("inspectionPayState", bean.inspectionPayState);
        saveMap.put("inspectionRecords", list);
        saveMap.put("detectionTypeId", ((MerchantTypeBean.ResultBean.RecordsBean) spinnerCarType.getSelectedItem()).getId());
        saveMap.put("detectionType", ((MerchantTypeBean.ResultBean.RecordsBean) spinnerCarType.getSelectedItem()).getItemText());
        String json = GsonUtils.toJson(saveMap);
        presenter.editAndSaveData(json, state);
    }

    @Override
    public void deleteSuccess(String str) {
        // Clearing ids before submit stops a later save from deleting the same ids again.
        ids = "";
        submit(saveState);
    }

    @Override
    public void success(String msg) {

    }

    @Override
    public void error(String message) {
        toast(message);
    }

    @Override
    public void responseStr(String response, int code) {
        // A code of 11 matches the saveState of a completing save. The follow-up request is sent
        // with code 0, so its reply takes the else branch and finishes the flow.
        if (code == 11) {
            // records saved on completion; now update the inspection state
            Map<String, Object> saveMap = new HashMap<>();
            saveMap.put("id", bean.id);
            saveMap.put("actionCommand", 0);
            saveMap.put("inspectionState", 4);
            String json = GsonUtils.toJson(saveMap);
            presenter.editAndSaveData(json, 0);
        } else {
            dismissDialog();
            toast(response);
            startActivity(CTDetectionActivity.class);
        }
    }

    @Override
    public void partsTypeSuccess(MerchantTypeBean bean) {
        // A placeholder with id "-1" is put at index 0 so the spinner can show that no choice has
        // been made.
        MerchantTypeBean.ResultBean.RecordsBean byData1 = new MerchantTypeBean.ResultBean.RecordsBean();
        byData1.setItemText("请选择");
        byData1.setId("-1");
        bean.getResult().getRecords().add(0, byData1);
        SpinnerAdapter adapter = new SpinnerAdapter(getContext(), R.layout.row_spn_dropdown, bean.getResult().getRecords());
        spinnerCarType.setAdapter(adapter);
        if (spinnerCarType != null) {
            // Defaults to the placeholder at 0. The loop has no break, so the last record whose id
            // equals the edited record's detectionTypeId wins. this.bean is needed because the
            // parameter hides the field.
            int index = 0;
            for (int i = 0; i < bean.getResult().getRecords().size(); i++) {
                if (bean.getResult().getRecords().get(i).getId().equals(this.bean.detectionTypeId)) {
                    index = i;
                }
            }
            spinnerCarType.setSelection(index);
        }
    }

    @Override
    protected CharSequence provideTitle() {
        return "上传检测资料";
    }
}
