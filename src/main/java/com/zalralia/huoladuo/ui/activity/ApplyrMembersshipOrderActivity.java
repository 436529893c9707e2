/*
 * Lists the user's applications across seven tabs. Each tab is an ApplyrMembersshipOrderFragment
 * with a "status" argument. initThings registers with BusUtils and builds the pager, and onDestroy
 * unregisters. The toolbar action opens ApplyrMembersshipActivity. The search button passes the
 * typed text to each fragment whose view already exists.
 */
package com.zalralia.huoladuo.ui.activity;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.BusUtils;
import com.flyco.tablayout.SlidingTabLayout;
import com.zalralia.huoladuo.R;
import com.zalralia.huoladuo.model.LSSLogin;
import com.zalralia.huoladuo.presenter.base.BasePresenterImp;
import com.zalralia.huoladuo.ui.activity.base.ToolBarActivity;
import com.zalralia.huoladuo.ui.adapter.FragAdapter;
import com.zalralia.huoladuo.ui.fragment.ApplyrMembersshipOrderFragment;
import com.zalralia.huoladuo.utils.LssUserUtil;
import com.zalralia.huoladuo.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 申请记录
 */
public class ApplyrMembersshipOrderActivity extends ToolBarActivity {

    @BindView(R.id.tablayout)
    SlidingTabLayout tablayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    /**
     * Kept in tab order so the search handler can reach every page.
     */
    List<Fragment> fragments = new ArrayList<>();
    FragAdapter fragmentAdapter;
    LSSLogin loginUser;

    LssUserUtil userUtil;

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        // Paired with the unregister in onDestroy.
        BusUtils.register(this);
        // Label for the toolbar action button, which canAction enables and action handles.
        tvAction.setText("申请先锋岗");
        getData();
    }

    @Override
    protected void action() {
        super.action();
        startActivity(ApplyrMembersshipActivity.class);
    }

    @Override
    public boolean canAction() {
        return true;
    }

    private void getData() {
        // The seven titles must stay in step with the loop bound of 7, which sets the fragment
        // count.
        String[] strings = {"全部", "待审核", "已过审", "已驳回", "已发送", "已收到", "已取消"};
        // Tab 0 gets an empty status, and each later tab gets the next number from this counter.
        // For example, i=1 gives "0" and i=6 gives "5".
        int index = 0;
        for (int i = 0; i < 7; i++) {
            if (i == 0) {
                ApplyrMembersshipOrderFragment fragment = new ApplyrMembersshipOrderFragment();
                Bundle arguments = new Bundle();
                arguments.putString("status", "");
                fragment.setArguments(arguments);
                fragments.add(fragment);
            } else {
                ApplyrMembersshipOrderFragment fragment = new ApplyrMembersshipOrderFragment();
                Bundle arguments = new Bundle();
                arguments.putString("status", "" + index);
                fragment.setArguments(arguments);
                fragments.add(fragment);
                index++;
            }
        }
        fragmentAdapter = new FragAdapter(getSupportFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, fragments);
        viewpager.setAdapter(fragmentAdapter);
        // A limit of 7 covers every page, so pages are kept rather than destroyed when swiped
        // away.
        viewpager.setOffscreenPageLimit(7);
        tablayout.setViewPager(viewpager, strings);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_commodity_order;
    }

    @Override
    protected CharSequence provideTitle() {
        return "申请记录";
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        BusUtils.unregister(this);
    }

    @Override
    public BasePresenterImp createPresenter() {
        return null;
    }

    @Override
    public void initListeners() {

    }

    @OnClick(R.id.tv_search)
    public void onViewClicked() {
        // Empty search text only shows a prompt. Otherwise each created tab reloads with the text
        // as its application-number filter.
        if (StringUtil.isEmpty(etSearch.getText().toString())) {
            toast("请输入查询条件");
        }
        else {
            for (Fragment fragment : fragments) {
                // 未创建的页面打开时自行加载
                if (fragment.getView() != null) ((ApplyrMembersshipOrderFragment) fragment).RecieveNotify(etSearch.getText().toString());
            }
        }
    }
}
