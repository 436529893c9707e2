/*
 * Builds the mall order list: getData creates six order fragments, each given a status string
 * argument, hands them to a ViewPager and ties the pager to a SlidingTabLayout with the tab
 * titles. The fragments list is the shared state, and onViewClicked walks it to push a search term
 * into each fragment whose view exists. getOrderCount fetches per-status counts with the stored
 * login token and sets a numeric badge on each tab. BusUtils registration in initThings is paired
 * with unregistration in onDestroy.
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
import com.blankj.utilcode.util.GsonUtils;
import com.flyco.tablayout.SlidingTabLayout;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.zalralia.huoladuo.R;
import com.zalralia.huoladuo.bean.MyCountBean;
import com.zalralia.huoladuo.model.LSSLogin;
import com.zalralia.huoladuo.presenter.base.BasePresenterImp;
import com.zalralia.huoladuo.ui.activity.base.ToolBarActivity;
import com.zalralia.huoladuo.ui.adapter.FragAdapter;
import com.zalralia.huoladuo.ui.fragment.CTCommodityOrderFragment;
import com.zalralia.huoladuo.utils.LssUserUtil;
import com.zalralia.huoladuo.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Order list screen with six tabs, each a CTCommodityOrderFragment filtered by its "status"
 * argument; a search reloads every created tab with the typed order number.
 */
public class CTCommodityOrderActivity extends ToolBarActivity {
    @BindView(R.id.tablayout)
    SlidingTabLayout tablayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.et_search)
    EditText etSearch;
    /**
     * Filled by getData in tab order, so index i here is tab i in the pager.
     */
    List<Fragment> fragments = new ArrayList<>();
    FragAdapter fragmentAdapter;
    /**
     * Set on each getOrderCount call; login supplies the token for the count request.
     */
    LssUserUtil userUtil;
    LSSLogin login;

    @Override
    protected CharSequence provideTitle() {
        return "商城订单";
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_commodity_order;
    }

    @Override
    public BasePresenterImp createPresenter() {
        // No presenter: the only network call here goes straight through OkGo.
        return null;
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        // Registered here and unregistered in onDestroy, so the registration spans the activity's
        // whole life.
        BusUtils.register(this);
        getData();
    }

    private void getData() {
        String[] mTitles = {
                "全部",
                "待支付",
                "待发货",
                "待收货",
                "已完成",
                "已取消",
        };
        // statusIndex starts at 0 and rises only in the else branch, so it lags i by one: tab 0
        // gets "", tab 1 gets "0", tab 2 gets "1", and tab 5 gets "4".
        int statusIndex = 0;
        for (int i = 0; i < mTitles.length; i++) {
           if (i == 0) {
                CTCommodityOrderFragment fragment1 = new CTCommodityOrderFragment();
                Bundle args1 = new Bundle();
                args1.putString("status", "");
                fragment1.setArguments(args1);
                fragments.add(fragment1);
            } else {
                CTCommodityOrderFragment fragment1 = new CTCommodityOrderFragment();
                Bundle args1 = new Bundle();
               args1.putString("status", ""+statusIndex);
               statusIndex++;
                fragment1.setArguments(args1);
                fragments.add(fragment1);
            }
        }
        fragmentAdapter = new FragAdapter(getSupportFragmentManager(), 1, fragments);
        viewpager.setAdapter(fragmentAdapter);
        //设置多少个Fragment进行缓存的，超过这个数量就会重新加载
        viewpager.setOffscreenPageLimit(6);
        // SlidingTabLayout needs the titles array to be as long as the adapter's page count; both
        // are six here.
        tablayout.setViewPager(viewpager, mTitles);
    }

    @Override
    public void initListeners() {

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Needs a stored login with a result. Tabs 1 to 5 show the counts of states 0 to 4, so each
     * tab's badge matches the status that tab's fragment got in getData.
     */
    public void getOrderCount() {
        //获取各状态订单数量
        userUtil = new LssUserUtil(this);
        login = userUtil.getUser();
        String url = "https://api.cargo-app.example/jeecg-boot/syssafetyinspectionmanagement/sysSafetyInspectionManagement/queryListCounter";

        // The token from the stored login goes in the X-Access-Token header.
        OkGo.<String>get(url)
                .headers("X-Access-Token", login.getResult().getToken())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {

                        // A body whose code is 200 updates the badges; any other code shows the
                        // server's message as a toast.
                        MyCountBean myCountBean = GsonUtils.fromJson(response.body().toString(), MyCountBean.class);
                        if (myCountBean.code == 200) {
                            // Tab 0's badge is hidden only when the count it shows, zero to five
                            // plus sevenStateNum, is 0: counts 2, 0, 1, 0, 0, 0 with seven 3 give
                            // a badge of 6.
                            if ((myCountBean.result.zeroStateNum + myCountBean.result.oneStateNum + myCountBean.result.twoStateNum
                                    + myCountBean.result.threeStateNum + myCountBean.result.fourStateNum + myCountBean.result.fiveStateNum + myCountBean.result.sevenStateNum) == 0) {
                                tablayout.hideMsg(0);
                            } else {
                                tablayout.showMsg(0, myCountBean.result.zeroStateNum + myCountBean.result.oneStateNum + myCountBean.result.twoStateNum
                                        + myCountBean.result.threeStateNum + myCountBean.result.fourStateNum + myCountBean.result.fiveStateNum + myCountBean.result.sevenStateNum);
                            }
                            // Each single-state badge hides at 0 rather than showing a zero count.
                            if (myCountBean.result.zeroStateNum == 0) {
                                tablayout.hideMsg(1);
                            } else {
                                tablayout.showMsg(1, myCountBean.result.zeroStateNum);
                            }
                            if (myCountBean.result.oneStateNum == 0) {
                                tablayout.hideMsg(2);
                            } else {
                                tablayout.showMsg(2, myCountBean.result.oneStateNum);
                            }
                            if (myCountBean.result.twoStateNum == 0) {
                                tablayout.hideMsg(3);
                            } else {
                                tablayout.showMsg(3, myCountBean.result.twoStateNum);
                            }
                            if (myCountBean.result.threeStateNum == 0) {
                                tablayout.hideMsg(4);
                            } else {
                                tablayout.showMsg(4, myCountBean.result.threeStateNum);
                            }
                            if (myCountBean.result.fourStateNum == 0) {
                                tablayout.hideMsg(5);
                            } else {
                                tablayout.showMsg(5, myCountBean.result.fourStateNum);
                            }
                            // The tab-count guards keep badges 6 and 7 from indexes past the last
                            // tab; sevenStateNum goes to tab 6 and fiveStateNum to tab 7.
                            if (tablayout.getTabCount() > 6) {
                                if (myCountBean.result.sevenStateNum != 0) {
                                    tablayout.showMsg(6, myCountBean.result.sevenStateNum);
                                } else {
                                    tablayout.hideMsg(6);
                                }
                            }
                            if (tablayout.getTabCount() > 7) {
                                if (myCountBean.result.fiveStateNum == 0) {
                                    tablayout.hideMsg(7);
                                } else {
                                    tablayout.showMsg(7, myCountBean.result.fiveStateNum);
                                }
                            }
                            tablayout.setMsgMargin(0, 5, 5);
                            tablayout.setMsgMargin(1, 5, 5);
                            tablayout.setMsgMargin(2, 5, 5);
                            tablayout.setMsgMargin(3, 5, 5);
                            tablayout.setMsgMargin(4, 5, 5);
                            tablayout.setMsgMargin(5, 5, 5);
                            tablayout.setMsgMargin(6, 5, 5);
                            tablayout.setMsgMargin(7, 5, 5);
                            // Every existing badge gets the theme color, hidden ones included.
                            for (int i = 0; i < tablayout.getTabCount(); i++) {
                                tablayout.getMsgView(i).setBackgroundColor(getResources().getColor(R.color.theme_color));
                            }
                        } else {
                            toast(myCountBean.message);
                        }
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters after super.onDestroy, ending the BusUtils registration made in initThings.
        BusUtils.unregister(this);
    }

    /**
     * Empty input stops here with a toast. Otherwise each created tab reloads with the text as
     * its order-number filter.
     */
    @OnClick(R.id.tv_search)
    public void onViewClicked() {
        //根据搜索条件刷新订单列表
        if (StringUtil.isEmpty(etSearch.getText().toString())) {
            toast("请输入查询条件");
            return;
        }
        // The cast holds because getData adds only CTCommodityOrderFragment instances to
        // fragments.
        for (Fragment fragment : fragments) {
            // 未创建的页面打开时自行加载
            if (fragment.getView() != null) ((CTCommodityOrderFragment) fragment).RecieveNotify(etSearch.getText().toString());
        }

    }
}
