package com.zalralia.huoladuo.ui.activity;

import com.zalralia.huoladuo.R;
import com.zalralia.huoladuo.presenter.base.BasePresenterImp;
import com.zalralia.huoladuo.ui.activity.base.ToolBarActivity;

import java.util.regex.Pattern;

/**
 * 筛选（货运中心）；投保页借用其中的金额格式检查
 */
public class LssShaiXuanActivity extends ToolBarActivity {

    // 数字，最多两位小数
    private static final Pattern TWO_DECIMALS = Pattern.compile("^\\d*(\\.\\d{0,2})?$");

    /**
     * True when s is a number with at most two decimals, e.g. "12", "12.5", "12.34".
     */
    public static boolean isOnlyPointNumber(String s) {
        return s != null && TWO_DECIMALS.matcher(s).matches();
    }

    @Override
    public BasePresenterImp createPresenter() {
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_profile_title;
    }

    @Override
    protected CharSequence provideTitle() {
        return "筛选";
    }

    @Override
    public void initListeners() {
    }
}
