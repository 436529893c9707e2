package com.zalralia.huoladuo.ui.fragment;

import android.text.TextUtils;

import com.zalralia.huoladuo.R;

/**
 * 纸质日志: photos of the paper log; testRecordSheet holds their URLs, comma-separated.
 */
public class LogPaperFragment extends LogBaseFragment {

    public String testRecordSheet = "";

    @Override
    public int provideLayoutId() {
        return R.layout.fragment_log_paper;
    }

    @Override
    protected void onPhotosChanged() {
        testRecordSheet = TextUtils.join(",", stringlist);
    }
}
