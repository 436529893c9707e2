/*
 * Shows the user's detection bookings as pages under a tab bar, with one DetectionRecordFragment
 * for each inspection state. Each fragment gets its state code as the "type" argument. FragAdapter
 * puts the fragments into a ViewPager, and SlidingTabLayout labels the pages with the matching
 * titles.
 */
package com.zalralia.huoladuo.ui.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.zalralia.huoladuo.R;
import com.zalralia.huoladuo.presenter.base.BasePresenterImp;
import com.zalralia.huoladuo.ui.activity.base.ToolBarActivity;
import com.zalralia.huoladuo.ui.adapter.FragAdapter;
import com.zalralia.huoladuo.ui.fragment.DetectionRecordFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的预约（检测）：按检测状态分页签的预约列表
 */
public class DetectionRecordActivity extends ToolBarActivity {
    /**
     * 页签与 inspectionState：全部 ""，待接单 0 … 已完成 4，未支付 11，已取消 5
     */
    String[] titles = {"全部", "待接单", "已接单", "已到达", "进行中", "已完成", "未支付", "已取消"};
    /**
     * Kept in step with titles by index: titles[i] labels the page whose fragment gets types[i].
     * Both arrays must keep the same length and order. For example, index 6 (未支付) sends "11".
     */
    String[] types = {"", "0", "1", "2", "3", "4", "11", "5"};

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_detection_record;
    }

    @Override
    protected CharSequence provideTitle() {
        return "我的预约";
    }

    @Override
    public BasePresenterImp createPresenter() {
        // No presenter, so the activity itself sends no requests.
        return null;
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        List<Fragment> fragments = new ArrayList<>();
        // Builds one new fragment per state, in the order of types, which is also the page order.
        for (String type : types) {
            DetectionRecordFragment fragment = new DetectionRecordFragment();
            Bundle bundle = new Bundle();
            bundle.putString("type", type);
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }
        ViewPager viewpager = findViewById(R.id.viewpager);
        // The fragments must all be built before the adapter is set, because the list is handed
        // over whole.
        viewpager.setAdapter(new FragAdapter(getSupportFragmentManager(), fragments));
        ((SlidingTabLayout) findViewById(R.id.tablayout)).setViewPager(viewpager, titles);
    }

    @Override
    public void initListeners() {
    }
}
