/*
 * Builds the study centre as five tabs. A ViewPager holds one fragment per tab through a
 * FragAdapter, and a SlidingTabLayout draws the labels from title. The fragments list and the
 * title array are matched by index, so the first fragment appears under 考试科目, and so on. No
 * presenter is created; all setup happens once in initThings, after the base initThings has run.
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
import com.zalralia.huoladuo.ui.fragment.StudyErrorFragment;
import com.zalralia.huoladuo.ui.fragment.StudyListFragment;
import com.zalralia.huoladuo.ui.fragment.StudyRecordFragment;
import com.zalralia.huoladuo.ui.fragment.StudyVideoListFragment;
import com.zalralia.huoladuo.ui.fragment.StudyingVideoFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 学习中心: exam subjects (each opens its practice test), wrong questions, exam records, training
 * videos and training records, one tab each.
 */
public class StudyCenterActivity extends ToolBarActivity {

    SlidingTabLayout tablayout;
    ViewPager viewpager;
    List<Fragment> fragments = new ArrayList<>();
    /**
     * Tab labels by position. setViewPager pairs title[i] with page i and requires as many titles
     * as adapter pages, so this array and the fragments added below must stay the same length.
     */
    String[] title = {"考试科目", "错题集", "考试记录", "学习视频", "培训记录"};

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_study_center;
    }

    @Override
    protected CharSequence provideTitle() {
        return "学习中心";
    }

    @Override
    public BasePresenterImp createPresenter() {
        return null;
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        tablayout = findViewById(R.id.tablayout);
        viewpager = findViewById(R.id.viewpager);
        // 顺序与标题一致
        fragments.add(new StudyListFragment());
        fragments.add(new StudyErrorFragment());
        fragments.add(new StudyRecordFragment());
        fragments.add(new StudyVideoListFragment());
        fragments.add(new StudyingVideoFragment());
        viewpager.setAdapter(new FragAdapter(getSupportFragmentManager(), fragments));
        // Keeps all five pages attached instead of the default single neighbour on each side, so
        // switching tabs does not tear down a page that has already loaded.
        viewpager.setOffscreenPageLimit(fragments.size());
        // Runs after setAdapter, because the tab layout reads its page count from the pager's
        // adapter.
        tablayout.setViewPager(viewpager, title);
    }

    @Override
    public void initListeners() {

    }
}
