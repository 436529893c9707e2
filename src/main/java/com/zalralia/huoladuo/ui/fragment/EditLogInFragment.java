/*
 * Edit form for the 行车中 page of a saved log. After LogInFragment finds the views and sets up the
 * grids, initThings copies the saved driving texts and scene photos from the "data" argument. Once
 * the dictionary arrives, onDictLoaded ticks the saved driving inspection and result ids.
 */
package com.zalralia.huoladuo.ui.fragment;

import android.view.View;

import com.zalralia.huoladuo.bean.SafeOnlineDetailBean;
import com.zalralia.huoladuo.ui.adapter.LogSelectAdapter;

/**
 * 行车中 of a saved log (arguments data: the log, id): the form filled from the log.
 */
public class EditLogInFragment extends LogInFragment {

    SafeOnlineDetailBean.ResultBean data;

    @Override
    protected void initThings(View view) {
        // Must run first: it finds etElse, etTip1 and the other fields written below.
        super.initThings(view);
        data = (SafeOnlineDetailBean.ResultBean) getArguments().getSerializable("data");
        etElse.setText(data.drivingOther);
        etResult.setText(data.drivingOtherResults);
        etTip1.setText(data.drivingMattersAttention);
        etTip2.setText(data.drivingRecord);
        addPhotos(data.drivingPhotosScene);
    }

    @Override
    protected void onDictLoaded() {
        // 勾选已保存的项
        LogSelectAdapter.selectIds(adapter.getData(), data.drivingInspections);
        LogSelectAdapter.selectIds(adapter1.getData(), data.drivingResults);
        adapter.notifyDataSetChanged();
        adapter1.notifyDataSetChanged();
    }
}
