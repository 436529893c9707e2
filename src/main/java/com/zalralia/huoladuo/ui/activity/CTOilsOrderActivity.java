/*
 * Hosts five CTOilsOrderFragment pages in a swipeable tab strip, each told by a "type" argument
 * which records to list, and pushes a search query into them. initThings builds the pages once
 * through getData. The activity has no presenter. It registers with BusUtils in initListeners and
 * unregisters in onDestroy.
 */
package com.zalralia.huoladuo.ui.activity;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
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
import com.zalralia.huoladuo.ui.fragment.CTOilsOrderFragment;
import com.zalralia.huoladuo.utils.LssUserUtil;
import com.zalralia.huoladuo.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class CTOilsOrderActivity extends ToolBarActivity {

    @BindView(R.id.tablayout)
    SlidingTabLayout tablayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.et_search)
    EditText etSearch;

    FragAdapter fragmentAdapter;
    /**
     * Kept in tab order so onViewClicked can reach every page; only getData fills it.
     */
    List<Fragment> fragments = new ArrayList<>();
    LSSLogin login;
    LssUserUtil userUtil;

    @Override
    public void initListeners() {
        BusUtils.register(this);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_maintain;
    }

    @Override
    protected CharSequence provideTitle() {
        return "加油记录";
    }

    @Override
    public BasePresenterImp createPresenter() {
        return null;
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        getData();
    }


    private void getData() {
        // The titles and the loop bound must stay the same length, because setViewPager pairs each
        // title with a page by index.
        String[] titles = {"全部", "已支付", "待支付", "已取消", "已撤销"};
        for (int i = 0; i < 5; i++) {
            // Tab 0 passes an empty type and tab i passes i as a string, so the third title gets
            // "2".
            if (i == 0) {
                //全部
                CTOilsOrderFragment fragment = new CTOilsOrderFragment();
                Bundle bundle = new Bundle();
                bundle.putString("type", "");
                fragment.setArguments(bundle);
                fragments.add(fragment);
            } else {
                CTOilsOrderFragment fragment = new CTOilsOrderFragment();
                Bundle bundle = new Bundle();
                bundle.putString("type", i + "");
                fragment.setArguments(bundle);
                fragments.add(fragment);
            }
        }
        fragmentAdapter = new FragAdapter(getSupportFragmentManager(), fragments);
        viewpager.setAdapter(fragmentAdapter);
        // A limit of 5 covers every other page from any position, so no page is torn down while
        // swiping between tabs.
        viewpager.setOffscreenPageLimit(5);
        tablayout.setViewPager(viewpager, titles);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        BusUtils.unregister(this);
    }

    @OnClick(R.id.tv_search)
    public void onViewClicked() {
        // An empty query is rejected. Otherwise the created tabs reload with the text.
        if(StringUtil.isEmpty(etSearch.getText().toString())){
            toast("请输入查询条件");
            return;
        }
        // getView() is null until a page's view exists, so RecieveNotify runs only on live pages.
        // The cast holds because getData adds only CTOilsOrderFragment.
        for (Fragment fragment : fragments) {
            // 未创建的页面打开时自行加载
            if (fragment.getView() != null) ((CTOilsOrderFragment) fragment).RecieveNotify(etSearch.getText().toString());
        }
    }
}
