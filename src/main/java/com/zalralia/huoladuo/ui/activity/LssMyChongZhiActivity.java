/*
 * Runs a top-up screen: it shows the stored account balance, loads payment account types into a
 * spinner, checks the entered amount and sends a payment order through the presenter. The
 * presenter's callbacks then open a web payment page, run an Alipay PayTask, or close the screen.
 * The click handler expects the spinner to be filled already, since it casts the selected item and
 * compares it with the placeholder that chexingSuccess puts first. mMap is shared by the order
 * request and the card-authorisation request. PayTask results arrive on a worker thread and pass
 * through mHandler before any UI call.
 */
package com.zalralia.huoladuo.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.lxj.xpopup.XPopup;
import com.rey.material.widget.Spinner;
import com.zalralia.huoladuo.R;
import com.zalralia.huoladuo.bean.AbcPayEResultBean;
import com.zalralia.huoladuo.model.CheXing;
import com.zalralia.huoladuo.model.ChongZhi;
import com.zalralia.huoladuo.model.LSSLogin;
import com.zalralia.huoladuo.model.LSSOwn;
import com.zalralia.huoladuo.myInterface.PopOnclick;
import com.zalralia.huoladuo.presenter.LssChongZhiPresenter;
import com.zalralia.huoladuo.ui.activity.base.ToolBarActivity;
import com.zalralia.huoladuo.ui.adapter.SpinnerAdapter;
import com.zalralia.huoladuo.ui.view.LssChongZhiView;
import com.zalralia.huoladuo.utils.Bun;
import com.zalralia.huoladuo.utils.DecimalDigitsInputFilter;
import com.zalralia.huoladuo.utils.LssUserUtil;
import com.zalralia.huoladuo.widget.PayPasswordPop;

import java.util.HashMap;
import java.util.Map;

/**
 * 缴费界面
 */

public class LssMyChongZhiActivity extends ToolBarActivity<LssChongZhiPresenter> implements LssChongZhiView {
    /**
     * Message what-code that tags the PayTask result posted to mHandler; handleMessage ignores any
     * other code.
     */
    private static final int SDK_PAY_FLAG = 1;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_action)
    TextView tvAction;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.app_whitebar_layout)
    AppBarLayout appWhitebarLayout;
    @BindView(R.id.im_xz)
    ImageView im_xz;
    @BindView(R.id.im_wxz)
    ImageView im_wxz;
    @BindView(R.id.tv_chongzhi)
    TextView tv_chongzhi;
    @BindView(R.id.et_jine)
    EditText et_jine;
    @BindView(R.id.tv_yue)
    TextView tv_yue;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.im_zfb)
    ImageView imZfb;
    @BindView(R.id.im_wx)
    ImageView imWx;
    @BindView(R.id.spinner)
    Spinner spinner;
    public int iszhifubao=4;
    LssUserUtil userUtil;
    LSSLogin loginInfo;
    LSSOwn own;
    /**
     * Request body reused by dianjishijian and the password popup callback; each clears it first
     * so keys from the other request are not sent along.
     */
    Map<String, String> mMap = new HashMap<>();
    /**
     * Card fields are filled in onActivityResult and read later, when the password popup is
     * confirmed; they stay empty until a matching result arrives.
     */
    String bankId = "";
    String bankCardNumber = "";
    String ebankCardNumber = "";
    /**
     * Checks run in a fixed order: empty text first, then a positive amount, then a real account
     * type. For input 12.5 and a chosen type, the body becomes
     * {"orderAmount":"12.5","paymentType":<that item's itemValue>}.
     */
    @OnClick(R.id.tv_chongzhi)
    public void dianjishijian(){
        if(StringUtils.isEmpty(et_jine.getText().toString().trim())){
            toast("请填写充值金额");
            return;
        }
        // Runs only after the empty check, so parseDouble never gets an empty string; inputs such
        // as 0 and 0.00 are rejected here.
        if(Double.parseDouble(et_jine.getText().toString().trim())<=0){
            toast("充值金额需大于0");
            return;
        }
        // Index 0 is the placeholder inserted by chexingSuccess, so this catches a spinner still
        // left at its default entry.
        if (((CheXing.ResultBean.RecordsBean) spinner.getSelectedItem()).itemText.equals("请选择")) {
            toast("请先选择支付账户类型");
            return;
        }
        mMap.clear();
        mMap.put("orderAmount",et_jine.getText().toString());
        mMap.put("paymentType", ((CheXing.ResultBean.RecordsBean) spinner.getSelectedItem()).itemValue);

        // The progress dialog opened here is closed by abcPaySuccess or abcPayFailed.
        showDialog();
        presenter.AbcPayE(GsonUtils.toJson(mMap));




    }
    @Override
    public void initListeners() {
        // 金额最多两位小数
        et_jine.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(2)});


    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        userUtil = new LssUserUtil(getContext());
        loginInfo = userUtil.getUser();
        own = userUtil.getOwn();
        // The balance comes from the record LssUserUtil returns; concatenating with an empty
        // string turns the number into text.
        tv_yue.setText(own.getResult().getAccountBalance() + "");
        // The dialog stays up until chexingSuccess dismisses it after the account types load.
        showDialog();
        presenter.getTypeData();

    }
    @Override
    public LssChongZhiPresenter createPresenter() {
        return new LssChongZhiPresenter();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_lss_chongzhi;
    }

    @Override
    protected CharSequence provideTitle() {
        return "缴费";
    }

    @Override
    public void successChongZhi(ChongZhi chongzhi) {
        // payV2 blocks until the payment flow ends, so it runs on a new thread; the result map is
        // handed to mHandler instead of touching views from that thread.
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(LssMyChongZhiActivity.this);
                Map<String, String> result = alipay.payV2(chongzhi.result.body, true);

                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    @Override
    public void errorChongZhi(String msg) {
        toast(msg);
    }
    /**
     * Created on the thread that constructs the activity, so handleMessage runs on the UI thread,
     * where toast and finish are allowed.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        toast("支付成功!");
                        // The screen closes only on success; after a failure the user stays here
                        // and can try again.
                        finish();
                    } else {
                        toast("支付失败!");

                    }
                    break;
                }
            }
        }
    };
    @Override
    public void abcPaySuccess(AbcPayEResultBean bean) {
        dismissDialog();
        // Opens the returned payment URL in WebViewActivity under the "url" key; this screen stays
        // open underneath it.
        startActivity(WebViewActivity.class, new Bun().putString("url", bean.result.paymentURL).ok());
    }

    @Override
    public void chexingSuccess(CheXing cheXing) {
        dismissDialog();
        // Puts a placeholder record with id -1 at the front of the list, so the spinner starts on
        // it and dianjishijian can reject an unchosen type; the received list itself is changed in
        // place.
        CheXing.ResultBean.RecordsBean queqinrecodsbean = new CheXing.ResultBean.RecordsBean();
                queqinrecodsbean.itemText="请选择";
                queqinrecodsbean.id="-1";
        cheXing.result.records.add(0, queqinrecodsbean);

        SpinnerAdapter<CheXing.ResultBean.RecordsBean> adapter = new SpinnerAdapter<>(this, R.layout.row_spn_dropdown,cheXing.result.records);
        spinner.setAdapter(adapter);
    }

    @Override
    public void abcPayFailed(String msg) {
        dismissDialog();
        toast(msg);
    }

    @Override
    public void abcAuthorizePaySuccess(String msg) {
        dismissDialog();
        toast(msg);
        finish();
    }

    @Override
    public void abcAuthorizePayFailed(String msg) {
        dismissDialog();
        toast(msg);
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code 10204 and the result code 30202 must both match; any other result is
        // ignored.
        if (requestCode == 10204 && resultCode == 30202) {
            bankId = data.getStringExtra("yhkid");
            bankCardNumber = data.getStringExtra("yhkh");
            ebankCardNumber = data.getStringExtra("ebankCardNumber");
            // The popup shows the current amount. Its callback reads the amount again at confirm
            // time and sends it with the card fields and the typed password.
            PayPasswordPop passwordPop = new PayPasswordPop(this, et_jine.getText().toString(), new PopOnclick() {
                @Override
                public void onClick(View view, String password) {
                    showDialog();
                    mMap.clear();
                    mMap.put("bankId", bankId);
                    mMap.put("bankCardNumber", bankCardNumber);
                    mMap.put("ebankCardNumber", ebankCardNumber);
                    mMap.put("amount", et_jine.getText().toString());
                    mMap.put("payPassword", password);


                    presenter.AbcAhthorizePay(GsonUtils.toJson(mMap));
                }
            });
            new XPopup.Builder(this).dismissOnTouchOutside(false).asCustom(passwordPop).show();
        }
    }
}
