/*
 * Edit form for the 出车前 page of a saved log. LogBeforeFragment builds the views and starts the
 * dictionary request. The saved texts, departure time and place, and photos are then copied in
 * from the "data" argument. When the dictionary arrives, the saved before-trip ids are ticked in
 * both grids.
 */
package com.zalralia.huoladuo.ui.fragment;

import android.view.View;

import com.zalralia.huoladuo.bean.SafeOnlineDetailBean;
import com.zalralia.huoladuo.ui.adapter.LogSelectAdapter;

/**
 * 出车前 of a saved log (arguments data: the log, id): the form filled from the log.
 */
public class EditLogBeforeFragment extends LogBeforeFragment {

    SafeOnlineDetailBean.ResultBean data;

    @Override
    protected void initThings(View view) {
        // Must run first: it finds the fields and creates the upload adapter used below.
        super.initThings(view);
        data = (SafeOnlineDetailBean.ResultBean) getArguments().getSerializable("data");
        etElse.setText(data.beforeOther);
        etResult.setText(data.beforeOtherResults);
        etGoodsName.setText(data.carriageOfGoods);
        tvStartTime.setText(data.departureTime);
        tvStartAddress.setText(data.placeDeparture);
        addPhotos(data.beforePhotosScene);
    }

    @Override
    protected void onDictLoaded() {
        // 勾选已保存的项
        LogSelectAdapter.selectIds(adapter.getData(), data.beforeInspections);
        LogSelectAdapter.selectIds(adapter1.getData(), data.beforeResults);
        adapter.notifyDataSetChanged();
        adapter1.notifyDataSetChanged();
    }
}
