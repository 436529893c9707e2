package com.zalralia.huoladuo.ui.fragment;

import android.view.View;

import com.zalralia.huoladuo.bean.SafeOnlineDetailBean;

/**
 * 纸质日志 of a saved log (arguments data: the log, id): its paper log photos.
 */
public class EditLogPaperFragment extends LogPaperFragment {

    @Override
    protected void initThings(View view) {
        super.initThings(view);
        SafeOnlineDetailBean.ResultBean data = (SafeOnlineDetailBean.ResultBean) getArguments().getSerializable("data");
        testRecordSheet = data.testRecordSheet == null ? "" : data.testRecordSheet;
        addPhotos(data.testRecordSheet);
    }
}
