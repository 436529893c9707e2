/*
 * Lays out eight status tabs, each a CTDetectionFragment given a type string through its
 * arguments. getData builds those fragments once and hands them to a FragAdapter behind the
 * ViewPager, and the SlidingTabLayout titles the pages in the same order. getOrderCount fetches
 * per-status counters with the stored user's token and shows them as badges on the tabs, using
 * that same index order. The search button sends the typed text to every fragment whose view
 * exists, and the toolbar action opens CTDetectionRebateActivity. The activity registers with
 * BusUtils in initListeners and unregisters in onDestroy.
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
import com.zalralia.huoladuo.ui.fragment.CTDetectionFragment;
import com.zalralia.huoladuo.utils.LssUserUtil;
import com.zalralia.huoladuo.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Booking list screen with one CTDetectionFragment per status tab. A search box reloads the
 * created tabs with its text, and the toolbar action opens the rebate screen.
 */
public class CTDetectionActivity extends ToolBarActivity {
    /**
     * Tab strip whose tab order comes from the titles array in getData; that order is also the
     * index used for the badges.
     */
    @BindView(R.id.tablayout)
    SlidingTabLayout tablayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.et_search)
    EditText etSearch;

    /**
     * The matching BusUtils.unregister is in onDestroy, so this registration is released when the
     * activity is destroyed.
     */
    @Override
    public void initListeners() {
        BusUtils.register(this);
    }
    @Override
    public boolean canAction() {
        return true;
    }

    @Override
    protected CharSequence provideTitle() {
        return "预约检测";
    }

    @Override
    protected void action() {
        super.action();
        startActivity(CTDetectionRebateActivity.class);
    }

    /**
     * Sets the action label and builds the tabs; getData uses viewpager and tablayout, so it has
     * to run after those fields are bound.
     */
    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        tvAction.setText("检测返佣");
        getData();
    }

    /**
     * No presenter; getOrderCount calls the network directly.
     */
    @Override
    public BasePresenterImp createPresenter() {
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_ct_detection;
    }
    /**
     * Fragments in tab order, filled by getData; the search handler walks this list, so its
     * positions must stay aligned with the tab titles.
     */
    List<Fragment> fragments = new ArrayList<>();
    FragAdapter fragmentAdapter;
    private void getData() {
        // Titles in tab order; the loop makes one fragment per title, so adding a title adds a
        // tab.
        String[] ss = new String[]{"全部","待接单","已接单","已到达","进行中","已完成","未支付","已取消"};
        // Type strings by index: tab 0 gets an empty type, tab 6 gets "11", tab 7 gets "5", and
        // tabs 1 to 5 get i minus 1, so tab 3 receives "2".
        for (int i = 0; i < ss.length; i++) {
            if (i ==0){
                CTDetectionFragment mFragment = new CTDetectionFragment();
                Bundle bundle = new Bundle();
                bundle.putString("type", "");
                mFragment.setArguments(bundle);
                fragments.add(mFragment);
            }else if (i==6){
                CTDetectionFragment mFragment = new CTDetectionFragment();
                Bundle bundle = new Bundle();
                bundle.putString("type", "11");
                mFragment.setArguments(bundle);
                fragments.add(mFragment);
            }else if (i==7){
                CTDetectionFragment mFragment = new CTDetectionFragment();
                Bundle bundle = new Bundle();
                bundle.putString("type", "5");
                mFragment.setArguments(bundle);
                fragments.add(mFragment);
            }else {
                CTDetectionFragment mFragment = new CTDetectionFragment();
                Bundle bundle = new Bundle();
                bundle.putString("type", (i-1)+"");
                mFragment.setArguments(bundle);
                fragments.add(mFragment);
            }
        }
        fragmentAdapter = new FragAdapter(getSupportFragmentManager(), fragments);
        viewpager.setAdapter(fragmentAdapter);
        // With eight pages and a limit of 5, a page more than five away from the current one can
        // lose its view, which is why the search loop checks getView for null.
        viewpager.setOffscreenPageLimit(5);
        // Titles come from the same array the fragments were built from, which keeps titles and
        // pages in step.
        tablayout.setViewPager(viewpager, ss);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
    /**
     * User helper and stored login, refreshed on each getOrderCount call before the token is read.
     */
    LssUserUtil uu;
    LSSLogin ss;
    public void getOrderCount() {
        uu = new LssUserUtil(this);
        ss = uu.getUser();
        // The stored user's token goes in the X-Access-Token header; the request is asynchronous
        // and only the callback touches the tabs.
        OkGo.<String>get("https://api.example/jeecg-boot/syssafetyinspectionmanagement/sysSafetyInspectionManagement/queryListCounter")
                .headers("X-Access-Token", ss.getResult().getToken())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // Only code 200 updates the badges; any other code shows the server
                        // message as a toast and leaves the badges as they were.
                        MyCountBean myCountBean = GsonUtils.fromJson(response.body().toString(), MyCountBean.class);
                        if (myCountBean.code == 200) {
                            // Tab 0 shows the sum of the seven counters; counts 2, 0, 1, 0, 0, 0
                            // and 3 give a badge of 6, and a zero sum hides it.
                            if(myCountBean.result.zeroStateNum+myCountBean.result.oneStateNum+myCountBean.result.twoStateNum+myCountBean.result.threeStateNum+myCountBean.result.fourStateNum+myCountBean.result.fiveStateNum+myCountBean.result.sevenStateNum!=0){
                                tablayout.showMsg(0,myCountBean.result.zeroStateNum+myCountBean.result.oneStateNum+myCountBean.result.twoStateNum+myCountBean.result.threeStateNum+myCountBean.result.fourStateNum+myCountBean.result.fiveStateNum+myCountBean.result.sevenStateNum);
                            }else {
                                tablayout.hideMsg(0);
                            }
                            // Each remaining tab shows its own counter or hides its badge at zero;
                            // tabs 1 to 5 read zero to four in line with types "0" to "4", tab 6
                            // reads sevenStateNum and tab 7 reads fiveStateNum.
                            if(myCountBean.result.zeroStateNum!=0){
                                tablayout.showMsg(1,myCountBean.result.zeroStateNum);
                            }else {
                                tablayout.hideMsg(1);
                            }
                            if(myCountBean.result.oneStateNum!=0){
                                tablayout.showMsg(2,myCountBean.result.oneStateNum);
                            }else {
                                tablayout.hideMsg(2);
                            }
                            if(myCountBean.result.twoStateNum!=0){
                                tablayout.showMsg(3,myCountBean.result.twoStateNum);
                            }else {
                                tablayout.hideMsg(3);
                            }
                            if(myCountBean.result.threeStateNum!=0){
                                tablayout.showMsg(4,myCountBean.result.threeStateNum);
                            }else {
                                tablayout.hideMsg(4);
                            }
                            if(myCountBean.result.fourStateNum!=0){
                                tablayout.showMsg(5,myCountBean.result.fourStateNum);
                            }else {
                                tablayout.hideMsg(5);
                            }
                            if(myCountBean.result.sevenStateNum!=0){
                                tablayout.showMsg(6,myCountBean.result.sevenStateNum);
                            }else {
                                tablayout.hideMsg(6);
                            }
                            if(myCountBean.result.fiveStateNum!=0){
                                tablayout.showMsg(7,myCountBean.result.fiveStateNum);
                            }else {
                                tablayout.hideMsg(7);
                            }
                            // Gives all eight tabs the same badge offset, then tints every badge
                            // with the theme color.
                            tablayout.setMsgMargin(0, 5, 5);
                            tablayout.setMsgMargin(1, 5, 5);
                            tablayout.setMsgMargin(2, 5, 5);
                            tablayout.setMsgMargin(3, 5, 5);
                            tablayout.setMsgMargin(4, 5, 5);
                            tablayout.setMsgMargin(5, 5, 5);
                            tablayout.setMsgMargin(6, 5, 5);
                            tablayout.setMsgMargin(7, 5, 5);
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
        // Releases the registration made in initListeners.
        BusUtils.unregister(this);
    }

    @OnClick({R.id.tv_search})
    public void onViewClicked() {
        // Blank input only shows a prompt and reloads nothing.
        if(StringUtil.isEmpty(etSearch.getText().toString())){
            toast("请输入查询条件");
        }else {
            // The cast holds because getData adds only CTDetectionFragment instances.
            for (Fragment fragment : fragments) {
                // 未创建的页面打开时自行加载
                if (fragment.getView() != null) ((CTDetectionFragment) fragment).RecieveNotify(etSearch.getText().toString());
            }
        }
    }
}
