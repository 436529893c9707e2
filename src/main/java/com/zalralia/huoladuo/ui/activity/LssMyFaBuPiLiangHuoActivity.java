/*
 * Reuses the batch form of AgainBatchActivity for a new order. It overrides initListeners to set
 * up the user and the optional extra-info sections, and getFaHuoDictSuccess to fill only the
 * pickers and service tags.
 */
package com.zalralia.huoladuo.ui.activity;

import android.view.View;
import android.widget.TextView;

import com.zalralia.huoladuo.R;
import com.zalralia.huoladuo.bean.FaHuoDictBean;
import com.zalralia.huoladuo.ui.adapter.SpinnerAdapter;
import com.zalralia.huoladuo.utils.LssUserUtil;
import com.zalralia.huoladuo.widget.LabelsColView;

/**
 * Posts a new batch order (profile "发布批量货"): the re-post form of AgainBatchActivity, started
 * empty, so no order is loaded.
 */
public class LssMyFaBuPiLiangHuoActivity extends AgainBatchActivity {

    @Override
    public void initListeners() {
        userUtil = new LssUserUtil(getContext());
        loginInfo = userUtil.getUser();
        // An isLoadinfoMust of 0 hides both extra-info sections, and any other value shows them.
        int visibility = userUtil.getOwn().getResult().getIsLoadinfoMust() == 0 ? View.GONE : View.VISIBLE;
        llStartExtraInfo.setVisibility(visibility);
        llEndExtraInfo.setVisibility(visibility);
    }

    /**
     * Fills the spinners and service tags; there is no order to load.
     */
    @Override
    public void getFaHuoDictSuccess(FaHuoDictBean dictBean) {
        // The dictionary is kept in the inherited field along with the adapters built from it.
        this.dictBean = dictBean;
        // The first spinner lists goods units and the second lists unloading options.
        adapter = new SpinnerAdapter(getContext(), R.layout.row_spn_dropdown, dictBean.result.goodsUntis);
        spinner.setAdapter(adapter);
        adapter1 = new SpinnerAdapter(getContext(), R.layout.row_spn_dropdown, dictBean.result.unloadingList);
        spinner2.setAdapter(adapter1);
        // Each service-requirement tag is labelled with its name.
        tagGroup.setLabels(dictBean.result.serviceRequire, new LabelsColView.LabelTextProvider<FaHuoDictBean.ResultBean.ServiceRequireBean>() {
            @Override
            public CharSequence getLabelText(TextView label, int position, FaHuoDictBean.ResultBean.ServiceRequireBean data) {
                return data.name;
            }
        });
    }
}
