/*
 * Two-tab screen titled "党建资讯" with tabs "新闻" and "公告". Each tab is backed by an
 * ArticleConsultationtFragment whose "type" argument is its tab index as a string. The tab strip
 * and the ViewPager keep each other on the same index through the listeners set in initListeners.
 * The toolbar action, labelled "申请记录", opens ApplyrMembersshipOrderActivity.
 */
package com.zalralia.huoladuo.ui.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.android.material.appbar.AppBarLayout;
import com.zalralia.huoladuo.R;
import com.zalralia.huoladuo.model.TabEntity;
import com.zalralia.huoladuo.presenter.base.BasePresenterImp;
import com.zalralia.huoladuo.ui.activity.base.ToolBarActivity;
import com.zalralia.huoladuo.ui.adapter.FragAdapter;
import com.zalralia.huoladuo.ui.fragment.ArticleConsultationtFragment;

import java.util.ArrayList;
import java.util.List;

public class ArticleConsultationtActivity extends ToolBarActivity  {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_action)
    TextView tvAction;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.app_whitebar_layout)
    AppBarLayout appWhitebarLayout;
    @BindView(R.id.tablayout)
    CommonTabLayout tablayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;

    /**
     * Tab order here fixes the index, and so the "type" argument, that each fragment receives.
     */
    private ArrayList<CustomTabEntity> mTabEntities=new ArrayList<>();
    /**
     * Parallel to mTabEntities: fragment i is shown for tab i.
     */
    List<Fragment> fragments=new ArrayList<>();


    @Override
    protected void action() {
        super.action();
        // The toolbar action opens the application record list instead of acting on this screen.
        startActivity(ApplyrMembersshipOrderActivity.class);

    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_article_consultationt;
    }

    @Override
    protected CharSequence provideTitle() {
        return "党建资讯";
    }

    @Override
    public BasePresenterImp createPresenter() {
        return null;
    }
    @Override
    public boolean canAction() {
        return true;
    }

    @Override
    public void initListeners() {
        tablayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int i) {
                // A tab tap moves the pager to the page at the same index.
                viewpager.setCurrentItem(i);
            }

            @Override
            public void onTabReselect(int i) {

            }
        });

        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // A swipe moves the tab highlight back to match, so the two views stay on the same
                // index.
                tablayout.setCurrentTab(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

    }

    @Override
    protected void initThings(Bundle bundle) {
        super.initThings(bundle);
        tvAction.setText("申请记录");
        String[] mTitles = {"新闻", "公告"};
        for (int i = 0; i < mTitles.length; i++) {
            // Zero for both icon values: the tabs show text only.
            mTabEntities.add(new TabEntity(mTitles[i], 0, 0));
        }
        tablayout.setTabData(mTabEntities);

        // One fragment per tab; for example the first tab gets type "0" and the second gets "1".
        for (int i = 0; i < mTabEntities.size(); i++) {
            ArticleConsultationtFragment contentFragment = new ArticleConsultationtFragment();
            Bundle bundle_=new Bundle();
            bundle_.putString("type",i+"");
            contentFragment.setArguments(bundle_);
            fragments.add(contentFragment);
        }
        FragAdapter pagerAdapter = new FragAdapter(getSupportFragmentManager(), fragments);
        viewpager.setAdapter(pagerAdapter);
        // The limit equals the page count, so both pages stay alive and switching tabs does not
        // recreate them.
        viewpager.setOffscreenPageLimit(mTitles.length);

    }
}
