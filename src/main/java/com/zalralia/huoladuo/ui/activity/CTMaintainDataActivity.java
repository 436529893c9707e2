/*
 * Edits the line items of one repair record, which arrives as JSON under "jsonStr" in the "data"
 * bundle. Rows can be added, removed as long as one remains, summed into a displayed total, saved
 * with actionCommand 1, or completed with actionCommand 0 and merchantsState 4. Removed rows that
 * have a server id are collected in ids. Before either save or completion they are deleted through
 * presenter.delete. deleteSuccess then sends either the pending completion payload or a plain
 * save. Once the server answers the edit, responseStr shows the message and opens
 * CTMaintainActivity.
 */
package com.zalralia.huoladuo.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zalralia.huoladuo.R;
import com.zalralia.huoladuo.bean.MerchantTypeBean;
import com.zalralia.huoladuo.bean.RepairRecordBean;
import com.zalralia.huoladuo.presenter.CTMainDataPresenter;
import com.zalralia.huoladuo.ui.activity.base.ToolBarActivity;
import com.zalralia.huoladuo.ui.adapter.CTMaintainDataAdapter;
import com.zalralia.huoladuo.ui.view.CTMaintainDataView;
import com.zalralia.huoladuo.utils.StringUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CTMaintainDataActivity extends ToolBarActivity<CTMainDataPresenter> implements CTMaintainDataView {
    @BindView(R.id.tx_jcfy)
    TextView txJcfy;
    @BindView(R.id.tx_yf)
    TextView txYf;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.tv_accomplish)
    TextView tvAccomplish;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;


    LinearLayoutManager linearLayoutManager;
    CTMaintainDataAdapter ctMaintainDataAdapter;
    Map<String, Object> saveMap;
    RepairRecordBean.ResultBean.RecordsBean bean;
    String idDelte;
    List<RepairRecordBean.ResultBean.RecordsBean.CTMaintainBean> list = new ArrayList<>();
    /**
     * Comma-separated server ids of removed rows, with a trailing comma, for example "a,b,"; it is
     * emptied once the delete succeeds.
     */
    String ids = "";
    /**
     * Completion payload waiting for the delete to finish; null tells deleteSuccess to do a plain
     * save.
     */
    String accomplishStr;

    @Override
    public void initListeners() {
        Bundle bundle = getIntent().getBundleExtra("data");
        String str = bundle.getString("jsonStr");
        bean = GsonUtils.fromJson(str, RepairRecordBean.ResultBean.RecordsBean.class);
        txJcfy.setText("维修总费用:" + bean.merchantsPrice);
        txYf.setText("维修已付:" + bean.merchantsAlreadyPrice);
        // The size check, the total and both payloads read this list after the adapter's add and
        // remove calls, so it must be the list the adapter holds.
        list = bean.merchantsnRecords;

        linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);

        ctMaintainDataAdapter = new CTMaintainDataAdapter(list, this);
        ctMaintainDataAdapter.bindToRecyclerView(recyclerView);

        ctMaintainDataAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_deletes:
                        // At least one row must remain; with a single row left, deleting is
                        // refused.
                        if (list.size() <= 1) {
                            toast("最少预留一项信息！");
                            return;
                        }
                        // Remember the id so it is deleted on the server when saving
                        idDelte = list.get(position).id;
                        // Rows added with tv_add have no id yet, so only rows that already exist
                        // on the server are queued for deletion.
                        if (idDelte != null) {
                            ids += idDelte + ",";
                        }
                        ctMaintainDataAdapter.remove(position);
                        break;
                }
            }
        });

    }

    @Override
    public CTMainDataPresenter createPresenter() {
        return new CTMainDataPresenter();
    }


    @OnClick({R.id.tv_accomplish, R.id.tv_add, R.id.tv_save, R.id.tv_calculate})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_add:
                RepairRecordBean.ResultBean.RecordsBean.CTMaintainBean c = new RepairRecordBean.ResultBean.RecordsBean.CTMaintainBean();
                // A blank row is appended; its subject must be filled in before completion is
                // accepted.
                ctMaintainDataAdapter.addData(c);
                break;
            case R.id.tv_calculate:
                // The total is only displayed, not sent; for example, prices 100 and 50.5 show
                // "维修总费用:150.5".
                double money = 0;
                for (RepairRecordBean.ResultBean.RecordsBean.CTMaintainBean ctMaintainBean : list) {
                    money += ctMaintainBean.merchantsPrice;
                }
                txJcfy.setText("维修总费用:" + money);
                break;
            case R.id.tv_save:

                // Clears any pending completion so deleteSuccess follows the save path.
                accomplishStr = null;
                if (!StringUtil.isEmpty(ids)) {
                    presenter.delete(ids);
                    return;
                }
                submit();
                break;
            case R.id.tv_accomplish:
                for (RepairRecordBean.ResultBean.RecordsBean.CTMaintainBean ctMaintainBean : list) {
                    // Every row needs a non-empty merchantsClassId, and one blank row blocks the
                    // whole completion.
                    if (ctMaintainBean.merchantsClassId == null || "".equals(ctMaintainBean.merchantsClassId)) {
                        toast("科目不能为空");
                        return;
                    }

                }

                Map<String, Object> map = new HashMap<>();
                map.put("id", bean.id);
                // actionCommand 0 with merchantsState 4 marks completion, while submit sends
                // actionCommand 1 without a state.
                map.put("actionCommand", 0);
                map.put("merchantsState", 4);
                map.put("merchantsPayState", bean.merchantsPayState);
                map.put("merchantsnRecords", list);
                String str = GsonUtils.toJson(map);
                // Queued deletions go first, and the completion payload waits in accomplishStr
                // until they succeed.
                if (!StringUtil.isEmpty(ids)) {
                    accomplishStr = str;
                    presenter.delete(ids);
                    return;
                }
                presenter.editAndSaveData(str);
                break;
        }
    }

    private void submit() {
        saveMap = new HashMap<>();
        saveMap.put("id", bean.id);
        saveMap.put("actionCommand", 1);
        saveMap.put("merchantsPayState", bean.merchantsPayState);
        saveMap.put("merchantsnRecords", list);
        String jsonStr = GsonUtils.toJson(saveMap);
        presenter.editAndSaveData(jsonStr);
    }

    @Override
    public void deleteSuccess(String json) {
        // Cleared so the same ids are not deleted again on the next save.
        ids = "";
        if (accomplishStr != null) {
            String str = accomplishStr;
            // Cleared before sending so a later delete does not resend the completion.
            accomplishStr = null;
            presenter.editAndSaveData(str);
            return;
        }
        submit();
    }

    @Override
    public void error(String msg) {
        toast(msg);
    }

    @Override
    public void success(String json) {

    }

    @Override
    public void responseStr(String msg, int code) {
        toast(msg);
        // Runs for any answer to the edit request, whatever its code, and returns to the order
        // list.
        startActivity(CTMaintainActivity.class);
    }

    @Override
    public void partsTypeSuccess(MerchantTypeBean bean) {

    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_maintain_add;
    }

    @Override
    protected CharSequence provideTitle() {
        return "上传维修资料";
    }
}
