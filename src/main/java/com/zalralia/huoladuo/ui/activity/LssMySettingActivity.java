/*
 * Settings screen: each onResume reads the stored user record to label the login- and pay-password
 * rows and to keep two 0/1 flags, and szzfClick later uses the pay flag to pick the extra it
 * passes on. onResume also rebuilds the clear-cache dialog around the current cache size, and
 * clearClick only shows that prebuilt dialog. Other rows start activities, some with a Bundle
 * under the key "Message" holding a title and urlname or a wjorsz flag. Logout and account
 * cancellation end in the same cleanup, and the cancellation path waits for the LssSettingView
 * callback cancelLoginSuccess after presenter.getData() is called.
 */
package com.zalralia.huoladuo.ui.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.rey.material.app.Dialog;
import com.zalralia.huoladuo.R;
import com.zalralia.huoladuo.model.LSSOwn;
import com.zalralia.huoladuo.presenter.LssSettingPresenter;
import com.zalralia.huoladuo.ui.activity.base.ToolBarActivity;
import com.zalralia.huoladuo.ui.view.LssSettingView;
import com.zalralia.huoladuo.utils.CacheUtils;
import com.zalralia.huoladuo.utils.LssUserUtil;

/**
 * Typed on LssSettingPresenter, whose presenter field onViewClicked uses, and implementing
 * LssSettingView supplies the two cancellation callbacks at the bottom.
 */
public class LssMySettingActivity extends ToolBarActivity<LssSettingPresenter> implements LssSettingView{



    @BindView(R.id.tv_version)
    TextView tvVersion;


    /**
     * Replaced by a new instance on every onResume and shown by clearClick, so clearClick expects
     * onResume to have built it.
     */
    Dialog dialog;
    @BindView(R.id.ll_yinnsi)
    LinearLayout ll_yinnsi;
    @BindView(R.id.ll_shoujiandizhi)
    LinearLayout ll_shoujiandizhi;
    @BindView(R.id.ll_setzhifumima)
    LinearLayout ll_setzhifumima;
    @BindView(R.id.ll_setloginpassword)
    LinearLayout ll_setloginpassword;
    @BindView(R.id.ll_xiugaishoujihao)
    LinearLayout ll_xiugaishoujihao;
    @BindView(R.id.ll_guanyuwomen)
    LinearLayout ll_guanyuwomen;
    @BindView(R.id.ll_lianxiwomen)
    LinearLayout ll_lianxiwomen;
    @BindView(R.id.clear_ll)
    LinearLayout clear_ll;
    @BindView(R.id.cache_size)
    TextView cache_size;
    @BindView(R.id.tv_tuichu)
    TextView tv_tuichu;
    /**
     * These three are not bound from the layout; onResume looks them up inside the dialog's
     * content each time it rebuilds the dialog.
     */
    TextView tv_msg;
    TextView tv_cancle;
    TextView tv_confirm;
    @BindView(R.id.tv_zhifumima)
    TextView tv_zhifumima;

    @BindView(R.id.tv_denglumima)
    TextView tv_denglumima;

    @BindView(R.id.ll_banbengengxin)
    LinearLayout ll_banbengengxin;

    /**
     * Created in initThings; lxwmclick reads the platform phone number through it.
     */
    LssUserUtil uu;

    /**
     * 0/1 flags copied from the stored user record in onResume; ispaypassword decides the wjorsz
     * extra in szzfClick, while ispassword only picks a row label.
     */
    int ispassword=0;
    int ispaypassword=0;
    @Override
    protected void initThings(Bundle bundle) {
        super.initThings(bundle);
        uu=new LssUserUtil(this);
    }

    @Override
    protected CharSequence provideTitle() {
        return "设置";
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_lss_setting;
}
    @Override
    public void initListeners() {

    }
    @OnClick(R.id.ll_yinnsi)
    public void ysgClick(){
        startActivity(LssMyYinSiActivity.class);
}
    @OnClick(R.id.ll_shoujiandizhi)
    public void sjdzClick(){
        startActivity(LssMyShouJianDiZhiActivity.class);
    }
    @OnClick(R.id.ll_setzhifumima)
    public void szzfClick(){
        if (ispaypassword==0){ //还未设置过支付密码
            // The flag travels inside a nested Bundle under the key "Message", not as a direct
            // Intent extra, so it sits one level down in the receiving screen's extras.
            Bundle bundle = new Bundle();
            Intent  intent = new Intent(LssMySettingActivity.this, LssMyWangJiZhiFuMiMaActivity.class);
            bundle.putInt("wjorsz",0);
            intent.putExtra("Message", bundle);
            startActivity(intent);
        }else if (ispaypassword==1){
            Bundle bundle = new Bundle();
            Intent  intent = new Intent(LssMySettingActivity.this, LssMyWangJiZhiFuMiMaActivity.class);
            bundle.putInt("wjorsz",1);
            intent.putExtra("Message", bundle);
            startActivity(intent);
        }

    }
    @OnClick(R.id.ll_setloginpassword)
    public void dzdlClick(){
            // Opens the same screen whether ispassword is 0 or 1; the flag only changes the row
            // label.
            startActivity(LssMyWangJiMiMaActivity.class);
    }
    @OnClick(R.id.ll_xiugaishoujihao)
    public void xgsjhClick(){
        startActivity(LssMyXiuGaiShouJiHaoActivity.class);
    }

    @OnClick(R.id.ll_guanyuwomen)
    public void gywmclick(){
        Bundle bundle = new Bundle();
        // Same Message-Bundle shape as the agreement links in onViewClicked: a title plus a
        // urlname for LssZhuCeXieYiActivity.
        Intent  intent = new Intent(LssMySettingActivity.this, LssZhuCeXieYiActivity.class);
        bundle.putString("title","关于我们");
        bundle.putString("urlname","https://platform.example/jeecg-boot/big/screen/agreement?agreementCode=aboutUs");
        intent.putExtra("Message", bundle);
        startActivity(intent);
    }

    @OnClick(R.id.ll_lianxiwomen)
    public void lxwmclick(){
        Intent intent = new Intent(Intent.ACTION_DIAL);
        // ACTION_DIAL only opens the dialer with the number filled in and places no call; the
        // number is platformPhone from the stored user record.
        intent.setData(Uri.parse("tel:" +  uu.getOwn().getResult().getPlatformPhone()));
        startActivity(intent);
    }


    @Override
    protected void onResume() {
        super.onResume();

        // Must run before the dialog message is built below, because that message reads the size
        // back from this TextView.
        cache_size.setText(CacheUtils.getCacheSize());

        // A fresh dialog is built each resume so its message carries the size just read; the
        // previous instance is simply replaced.
        dialog= new Dialog(getContext());
        dialog.backgroundColor(R.color.white);
        dialog.contentView(R.layout.clear_cache);
        dialog.cancelable(true);

        // These lookups work only after contentView has put R.layout.clear_cache into the dialog,
        // since the three ids belong to that layout.
        tv_msg=dialog.findViewById(R.id.tv_msg);
        tv_cancle=dialog.findViewById(R.id.tv_cancle);
        tv_confirm=dialog.findViewById(R.id.tv_confirm);
        // Example: if the size text is "3.2MB", the message reads 是否清除应用所产生的3.2MB缓存数据？ after the
        // leading spaces.
        tv_msg.setText("        是否清除应用所产生的"+cache_size.getText().toString()+"缓存数据？");

        tvVersion.setText(AppUtils.getAppVersionName());
        LSSOwn own = new LssUserUtil(this).getOwn();
        // Re-read on every resume, so returning from a password screen refreshes the labels if the
        // stored record changed.
        ispassword=own.getResult().getIsPassword();
        ispaypassword=own.getResult().getIsPayPassword();
        // Example: isPayPassword 1 gives the label 修改支付密码 and makes szzfClick send wjorsz=1; other
        // values leave the label as the layout set it.
        if (ispaypassword==0){
            tv_zhifumima.setText("设置支付密码");
        }else if (ispaypassword==1){
            tv_zhifumima.setText("修改支付密码");
        }

        if (ispassword==0){
            tv_denglumima .setText("设置登录密码");
        }else if (ispassword==1){
            tv_denglumima .setText("修改登录密码");
        }

        tv_cancle.setOnClickListener(view ->{

                // This dismisses the dialog; the next onResume replaces it anyway.
                dialog.dismiss();
        });
        tv_confirm.setOnClickListener(view->{
                CacheUtils.clearAll();
                toast("清除成功");
                dialog.dismiss();
            });


    }


    @OnClick(R.id.clear_ll)
    public void clearClick(){

        // Shows the instance built by the most recent onResume.
        dialog.show();


    }


    @OnClick(R.id.ll_banbengengxin)
    public void bbgxclikc(){
        // Only reports the installed version name; no update check is made here.
        toast("当前版本"+AppUtils.getAppVersionName()+"为最新版本");
    }

    @OnClick(R.id.tv_tuichu)
    public void tuichuclick(){

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // The negative button and a back-press cancel both just close the dialog; only the
        // positive button logs out.
        builder.setTitle("提示").setMessage("您确定退出当前账号").setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }                    ).setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        try {
                            toast("退出成功");
                            // Uses the same sequence value as cancelLoginSuccess, so both paths
                            // drop the push alias the same way.
                            JPushInterface.deleteAlias(LssMySettingActivity.this, 10002);
                            // A fresh LssUserUtil on getContext() shadows the uu field; the same
                            // three removals run in cancelLoginSuccess.
                            LssUserUtil uu = new LssUserUtil(getContext());
                            uu.removeOwnInfo();
                            uu.removeRenZheng();
                            uu.removeUserInfo();

                            // As in cancelLoginSuccess, other open activities are finished
                            // here before the login screen starts.
                            ActivityUtils.finishAllActivities();
                            // Started after finishAllActivities, so the login screen is the only
                            // activity left once this one finishes.
                            startActivity(LssLoginActivity.class);
                        } catch (Exception e) {
                        }

                    }
                }                          ).setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        dialog.dismiss();
                    }
        });
        AlertDialog mDialog = builder.create();
        mDialog.show();
        //弹窗宽度为屏幕宽度的95%，居中显示
        Window dialogWindow = mDialog.getWindow();
        // getWidth is the display width in pixels; e.g. 1080 gives (int)(1080*0.95)=1026, and 1079
        // gives 1025.05, truncated to 1025.
        Display d = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width   = (int) (d.getWidth() * 0.95);
        lp.gravity = Gravity.CENTER  ;
        dialogWindow.setAttributes(lp);
    }



    @Override
    public LssSettingPresenter createPresenter() {
        // Expected by the ToolBarActivity base; onViewClicked later calls getData on the presenter
        // field.
        return new LssSettingPresenter();
    }

    /**
     * [设置点击事件]
     *
     * @param view 控件
     */
    @OnClick({R.id.yinsixieyi, R.id.tv_yonghuxieyi, R.id.ll_cancel_login})
    public void onViewClicked(View view) {
        // One Bundle and Intent are built up front for every click, though the ll_cancel_login
        // branch does not use them.
        Bundle bundle = new Bundle();
        Intent intent = new Intent(LssMySettingActivity.this, LssZhuCeXieYiActivity.class);
        // Ids other than the three listed fall through with no action.
        switch (view.getId()) {
            case R.id.tv_yonghuxieyi:
                bundle.putString("title", "用户协议");
                bundle.putString("urlname", "https://platform.example/jeecg-boot//big/screen/agreement?agreementCode=shipperRegistered");
                intent.putExtra("Message", bundle);
                startActivity(intent);
                break;
            case R.id.yinsixieyi:
                bundle.putString("title", "隐私协议");
                bundle.putString("urlname", "https://platform.example/jeecg-boot//big/screen/agreement?agreementCode=privacyPolicy");
                intent.putExtra("Message", bundle);
                startActivity(intent);
                break;
            case R.id.ll_cancel_login:
                // 注销
                new XPopup.Builder(this)
                        .asConfirm("友情提示", "账号注销后不可恢复，请您谨慎操作。注销成功后，您将无法登录或使用原账号，账号内的信息和权益将均无法找回。",
                                "", "已清楚风险，确定注销",
                                new OnConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        // showDialog pairs with the dismissDialog at the start of
                                        // both cancellation callbacks below.
                                        showDialog();
                                        presenter.getData();
                                    }
                                }, new OnCancelListener() {
                                    // Declining does nothing beyond closing the popup.
                                    @Override
                                    public void onCancel() {

                                    }
                                }, true)
                        .show();
                break;
        }
    }

    @Override
    public void cancelLoginSuccess(String message) {
        // Success repeats the logout cleanup from tuichuclick, toasting the message text from the
        // callback.
        dismissDialog();
        toast(message);
        JPushInterface.deleteAlias(this, 10002);
        LssUserUtil uu = new LssUserUtil(getContext());
        uu.removeOwnInfo();
        uu.removeRenZheng();
        uu.removeUserInfo();
        ActivityUtils.finishAllActivities();
        startActivity(LssLoginActivity.class);
    }

    @Override
    public void cancelLoginFailed(String message) {
        // On failure the user stays signed in on this screen; only the dialog from showDialog
        // closes and the message is shown.
        dismissDialog();
        toast(message);
    }
}
