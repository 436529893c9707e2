/*
 * Shows maintenance orders under eight tabs, one CTMaintainFragment per order status, held in a
 * ViewPager under a SlidingTabLayout. Each fragment receives a "type" string argument that selects
 * its status. The search button sends the entered text to each fragment whose view already exists.
 * getOrderCount fetches per-state counts over HTTP, sending the stored login token, and shows them
 * as badge numbers on the matching tabs. The activity registers with BusUtils in initListeners and
 * unregisters in onDestroy. It has no presenter and makes its own request.
 */
package com.zalralia.huoladuo.ui.activity;

import android.os.Bundle;
import android.widget.EditText;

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
import com.zalralia.huoladuo.ui.fragment.CTMaintainFragment;
import com.zalralia.huoladuo.utils.LssUserUtil;
import com.zalralia.huoladuo.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Tabbed list of maintenance orders with one CTMaintainFragment per status. Search text is passed
 * to the created fragments directly.
 */
public class CTMaintainActivity extends ToolBarActivity {
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tablayout)
    SlidingTabLayout tablayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    LssUserUtil userUtil;
    /**
     * The list is built in the same order as the tab titles, so a list index is also a tab index;
     * the badge code and the search loop both rely on this.
     */
    List<Fragment> fragments = new ArrayList<>();
    FragAdapter fragmentAdapter;
    LSSLogin loginUser;

    @Override
    public void initListeners() {
        // Paired with the unregister in onDestroy.
        BusUtils.register(this);

    }


    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);

        getData();
    }

    private void getData() {


        String[] title1 = {"全部", "待接单", "已接单", "已到达", "进行中", "已完成", "未支付", "已取消"};
        // One fragment per tab; tabs 6 and 7 map to types "11" and "5", the others to (index - 1)
        for (int i = 0; i < title1.length; i++) {
            // Tab 0 ("全部") gets an empty type rather than "-1".
            if (i == 0) {
                CTMaintainFragment maintainFragment = new CTMaintainFragment();
                Bundle bundle = new Bundle();
                bundle.putString("type", "");
                maintainFragment.setArguments(bundle);
                fragments.add(maintainFragment);
                continue;
            }
            if (i == 6) {
                CTMaintainFragment maintainFragment = new CTMaintainFragment();
                Bundle bundle = new Bundle();
                bundle.putString("type", "11");
                maintainFragment.setArguments(bundle);
                fragments.add(maintainFragment);
                continue;
            }
            if (i == 7) {
                CTMaintainFragment maintainFragment = new CTMaintainFragment();
                Bundle bundle = new Bundle();
                bundle.putString("type", "5");
                maintainFragment.setArguments(bundle);
                fragments.add(maintainFragment);
                continue;
            }

            CTMaintainFragment maintainFragment = new CTMaintainFragment();
            Bundle bundle = new Bundle();
            // Evaluated as (i - 1) and then turned into a string: tab 3 ("已到达") gets "2", and tabs
            // 1 to 5 get "0" to "4".
            bundle.putString("type", i - 1 + "");
            maintainFragment.setArguments(bundle);
            fragments.add(maintainFragment);


        }
        fragmentAdapter = new FragAdapter(getSupportFragmentManager(), fragments);
        viewpager.setAdapter(fragmentAdapter);
        // The ViewPager keeps pages alive only within five of the current page, so with eight tabs
        // some fragments may have no view; the search loop checks for this.
        viewpager.setOffscreenPageLimit(5);
        // The title array has eight entries, one for each page the adapter holds.
        tablayout.setViewPager(viewpager, title1);

    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    //获取个数
    public void getOrderCount() {
        // The user is read again on each call, and its token is sent as the X-Access-Token header.
        userUtil = new LssUserUtil(this);
        loginUser = userUtil.getUser();
        OkGo.<String>get("https://backend.example/jeecg-boot/syssafetyinspectionmanagement/sysSafetyInspectionManagement/queryListCounter")
                .headers("X-Access-Token", loginUser.getResult().getToken()).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // A reply whose code is not 200 only toasts the server's message and leaves the
                // badges unchanged.
                MyCountBean bean = GsonUtils.fromJson(response.body().toString(), MyCountBean.class);
                if (bean.code == 200) {
                    // Whether tab 0 shows a badge depends on the same sum it shows, states zero
                    // to five plus sevenStateNum.
                    if ((bean.result.zeroStateNum + bean.result.oneStateNum + bean.result.twoStateNum + bean.result.threeStateNum + bean.result.fourStateNum + bean.result.fiveStateNum + bean.result.sevenStateNum) != 0) {
                        // For example, zeroStateNum 1 and oneStateNum 2 with all other counts 0
                        // gives the "全部" badge 3.
                        tablayout.showMsg(0, bean.result.zeroStateNum + bean.result.oneStateNum + bean.result.twoStateNum + bean.result.threeStateNum + bean.result.fourStateNum + bean.result.fiveStateNum+bean.result.sevenStateNum);
                    } else {
                        tablayout.hideMsg(0);

                    }

                    // Tabs 1 to 5 show zeroStateNum to fourStateNum, matching their types "0" to
                    // "4"; each tab's badge is hidden when its count is 0.
                    if (bean.result.zeroStateNum != 0) {
                        tablayout.showMsg(1, bean.result.zeroStateNum);
                    } else {
                        tablayout.hideMsg(1);

                    }
                    if (bean.result.oneStateNum != 0) {
                        tablayout.showMsg(2, bean.result.oneStateNum);
                    } else {
                        tablayout.hideMsg(2);

                    }

                    if (bean.result.twoStateNum != 0) {
                        tablayout.showMsg(3, bean.result.twoStateNum);
                    } else {
                        tablayout.hideMsg(3);

                    }

                    if (bean.result.threeStateNum != 0) {
                        tablayout.showMsg(4, bean.result.threeStateNum);
                    } else {
                        tablayout.hideMsg(4);

                    }
                    if (bean.result.fourStateNum != 0) {
                        tablayout.showMsg(5, bean.result.fourStateNum);
                    } else {
                        tablayout.hideMsg(5);

                    }
                    // Tab 6 ("未支付", type "11") shows sevenStateNum, and tab 7 ("已取消", type "5")
                    // shows fiveStateNum.
                    if (bean.result.sevenStateNum != 0) {
                        tablayout.showMsg(6, bean.result.sevenStateNum);
                    } else {
                        tablayout.hideMsg(6);

                    }

                    if (bean.result.fiveStateNum != 0) {
                        tablayout.showMsg(7, bean.result.fiveStateNum);
                    } else {
                        tablayout.hideMsg(7);

                    }

                    // Margins and colours are applied again on every successful reply, for all
                    // eight tabs.
                    tablayout.setMsgMargin(0, 5f, 5f);
                    tablayout.setMsgMargin(1, 5f, 5f);
                    tablayout.setMsgMargin(2, 5f, 5f);
                    tablayout.setMsgMargin(3, 5f, 5f);
                    tablayout.setMsgMargin(4, 5f, 5f);
                    tablayout.setMsgMargin(5, 5f, 5f);
                    tablayout.setMsgMargin(6, 5f, 5f);
                    tablayout.setMsgMargin(7, 5f, 5f);


                    // getTabCount follows the title array, so this colours all eight badge views.
                    for (int i = 0; i < tablayout.getTabCount(); i++) {
                        tablayout.getMsgView(i).setBackgroundColor(getResources().getColor(R.color.theme_color));
                    }
                } else {
                    toast(bean.message);
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        BusUtils.unregister(this);
    }

    @Override
    public BasePresenterImp createPresenter() {
        // There is no presenter; the count request above goes through OkGo directly.
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_maintain;
    }

    @Override
    protected CharSequence provideTitle() {
        return "预约维修";
    }

    @OnClick(R.id.tv_search)
    public void onViewClicked() {
        // An empty search is rejected.
        if (StringUtil.isEmpty(etSearch.getText().toString())) {
            toast("请输入查询条件");
            return;
        }
        // The cast holds because getData only adds CTMaintainFragment instances.
        for (Fragment fragment : fragments) {
            // 未创建的页面打开时自行加载
            if (fragment.getView() != null) ((CTMaintainFragment) fragment).RecieveNotify(etSearch.getText().toString());
        }

    }
}
