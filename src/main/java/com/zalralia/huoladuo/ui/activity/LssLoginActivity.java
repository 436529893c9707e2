/*
 * Runs the login screen, which offers SMS-code login and password login on one form, switched by
 * two tabs through yanzhengmadenglu. Taps are checked here and handed to LssLoginPresenter as
 * parameter maps. The presenter answers through the LssLoginView callbacks below, which drive a
 * progress dialog and a 60-second resend countdown on a main-thread Handler. A successful login
 * finishes in two steps: the user is saved and given a push alias, then the bank SDK's user data
 * is cleared with server-signed parameters before MainActivity opens with the token. Each onResume
 * reloads platform info to build the clickable agreement text.
 */
package com.zalralia.huoladuo.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextPaint;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.abchina.openbank.opensdk.ABCOpenSdk;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.zalralia.huoladuo.R;
import com.zalralia.huoladuo.bean.AbcPayResultBean;
import com.zalralia.huoladuo.model.LSSLogin;
import com.zalralia.huoladuo.model.PlatformInfoBean;
import com.zalralia.huoladuo.presenter.LssLoginPresenter;
import com.zalralia.huoladuo.ui.activity.base.BaseActivity;
import com.zalralia.huoladuo.ui.activity.base.MobileUtil;
import com.zalralia.huoladuo.ui.view.LssLoginView;
import com.zalralia.huoladuo.utils.Bun;
import com.zalralia.huoladuo.utils.LssUserUtil;
import com.zalralia.huoladuo.utils.StringUtil;
import com.zalralia.huoladuo.utils.ToolsUtil;

import java.util.HashMap;
import java.util.Map;

public class LssLoginActivity extends BaseActivity<LssLoginPresenter> implements LssLoginView {


    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    @BindView(R.id.iv_password)
    ImageView ivPassword;
    @BindView(R.id.iv_eye)
    ImageView ivEye;
    @BindView(R.id.rl_yanzhengma1)
    RelativeLayout rlYanzhengma1;
    @BindView(R.id.iv_select)
    ImageView ivSelect;
    @BindView(R.id.tv_protocol)
    TextView tvProtocol;
    @BindView(R.id.tv_wangjimima)
    TextView tv_wangjimima;
    @BindView(R.id.tv_zhuce)
    TextView tv_zhuce;
    @BindView(R.id.tv_yanzhengma)
    TextView tv_yanzhengma;
    @BindView(R.id.et_shoujihao)
    EditText et_shoujihao;
    @BindView(R.id.tv_login)
    TextView tv_login;
    @BindView(R.id.et_yanzhengma)
    EditText et_yanzhengma;
    @BindView(R.id.et_yanzhengma1)
    EditText et_yanzhengma1;
    @BindView(R.id.tv_yzmdl)
    TextView tv_yzmdl;
    @BindView(R.id.tv_mmdl)
    TextView tv_mmdl;
    @BindView(R.id.view_1)
    View view_1;
    @BindView(R.id.view_2)
    View view_2;
    //是否勾选协议
    boolean agree_type;
    private boolean isCheck;
    /**
     * 0 means SMS-code login and 1 means password login; set by yzmdlclick and mmdlclick, and read
     * by the login handler and the countdown's last tick.
     */
    private int yanzhengmadenglu = 0;

    public String mobile = "";
    public String verify_code = "";
    public String yanzhengma = "";
    public String yanzhengma1 = "";
    private int isgetcode = 0;
    private static final int TIME_INIT = 60;    // 时间 秒
    /**
     * Seconds left in the resend countdown; reset to 60 by successDuanXin and lowered by one on
     * each tick of runnable, ending at -1.
     */
    private int time = TIME_INIT;
    /**
     * Stays 0 until the first send request, and goes back to 0 when the number is rejected locally
     * or the server reports an error, so the next tap sends at once without waiting for a
     * countdown.
     */
    private int fasong = 0;
    /**
     * Created on the UI thread together with the activity, so posted ticks run on the main thread
     * and may update views.
     */
    private Handler handler = new Handler();
    /**
     * Kept from successLogin so that getClearDataSuccess can read the token afterwards.
     */
    LSSLogin loginmodel;
    Map<String, String> stringMap = new HashMap<>();
    PlatformInfoBean platformInfoBean;
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            time--;
            if (time >= 0) {
                tv_yanzhengma.setText("   " + time + "s   ");
                handler.postDelayed(this, 1000);

            } else {
                tv_yanzhengma.setVisibility(View.GONE);
                tv_yanzhengma.setVisibility(yanzhengmadenglu == 0 ? View.VISIBLE : View.GONE);
                tv_yanzhengma.setText("  重新获取    ");

            }
        }
    };

    //登录
    @OnClick(R.id.tv_login)
    public void dianjishijian() {
        // Both modes check, in order, the agreement box, a non-empty 11-character phone number and
        // then their code or password; the first failure toasts and returns. The dialog shown
        // before the presenter call stays up until errorLogin or one of the clear-data callbacks
        // dismisses it.
        mobile = et_shoujihao.getText().toString().trim();
        yanzhengma = et_yanzhengma.getText().toString().trim();
        yanzhengma1 = et_yanzhengma1.getText().toString().trim();
        //验证码登录
        if (yanzhengmadenglu == 0) {
            if (!agree_type) {
                toast("请先阅读并同意相关协议");
                return;
            }
            if (StringUtil.isEmpty(mobile.trim())) {
                toast("手机号不能为空");
                return;
            }
            if (mobile.trim().length() != 11) {
                toast("请输入正确的11位手机号码");
                return;
            }
            if (StringUtil.isEmpty(yanzhengma)) {
                toast("验证码不能为空");
                return;
            }
            // A code counts as valid when it is exactly 6 characters long; no other format check
            // is made.
            if (yanzhengma.length() != 6) {
                toast("验证码输入错误，请重新输入");
                return;
            }
            Map<String, Object> map = new HashMap<>();
            map.put("captcha", yanzhengma);
            map.put("phone", mobile);
            map.put("appType", 1);
            showDialog();
            presenter.Login(map);

        } else {
            if (!agree_type) {
                toast("请先阅读并同意相关协议");
                return;
            }
            if (StringUtil.isEmpty(mobile.trim())) {
                toast("手机号不能为空");
                return;
            }
            if (mobile.trim().length() != 11) {
                toast("请输入正确的11位手机号码");
                return;
            }
            if (StringUtil.isEmpty(yanzhengma1)) {
                toast("密码不能为空");
                return;
            }
            String code = "";
            try {
                // The password is sent Base64-encoded from its UTF-8 bytes with the DEFAULT flag,
                // so "abc" becomes "YWJj" followed by a line break. If encoding throws, an empty
                // string is sent.
                code = Base64.encodeToString(yanzhengma1.getBytes("UTF-8"), Base64.DEFAULT);
            } catch (Exception e) {
                e.printStackTrace();
            }
            Map<String, Object> map = new HashMap<>();
            map.put("password", code);
            map.put("phone", mobile);
            map.put("appType", 1);
            showDialog();
            presenter.MiMaLogin(map);

        }
    }


    @OnClick(R.id.tv_yanzhengma)
    public void yanzhengnma() {
        // The first tap always sends. Later taps send only once time is below 1, that is while 0s
        // is shown or after the countdown has ended at -1, so taps during the countdown do
        // nothing.
        if (fasong == 0) {
            fasong = 1;
            FaSong();
        } else if (time < 1) {
            FaSong();
        }
    }

    //发送短信验证码
    public void FaSong() {
        // The number must be non-empty after trimming and must pass MobileUtil.checkPhone; on
        // either failure fasong is reset so that the next tap tries again. The request also
        // carries whatever text is in the code field.
        mobile = et_shoujihao.getText().toString().trim();
        if (!LssLoginActivity.isEmpty(mobile)) {
            if (MobileUtil.checkPhone(mobile)) {
                Map<String, Object> map = new HashMap<>();
                map.put("captcha", et_yanzhengma.getText().toString());
                map.put("smsmode", "0");
                map.put("messageSource", "1");
                map.put("phone", et_shoujihao.getText().toString());
                try {
                    showDialog();
                    presenter.VerifyCode(map);
                } catch (Exception e) {

                }
                // Shown as soon as the request is issued, before the server has answered.
                Toast.makeText(this, "短信发送中", Toast.LENGTH_LONG).show();
            } else {
                toast("请输入正确的手机号");
                fasong = 0;
            }
        } else {
            ToolsUtil.toast(LssLoginActivity.this, "手机号不能为空!");
            fasong = 0;
        }
    }

    //忘记密码
    @OnClick(R.id.tv_wangjimima)
    public void wangjimima() {
        startActivity(LssMyWangJiMiMaActivity.class);
    }

    //注册
    @OnClick(R.id.tv_zhuce)
    public void zhuce() {
        startActivity(LssMyZhuCeActivity.class);
    }

    //验证码登录
    @OnClick(R.id.tv_yzmdl)
    public void yzmdlclick() {
        // Puts the form into SMS-code mode: the code field and resend button become visible, the
        // password row is hidden, and the indicator moves to view_2.
        yanzhengmadenglu = 0;
        tv_yzmdl.setTextColor(getResources().getColor(R.color.theme_color));
        tv_mmdl.setTextColor(getResources().getColor(R.color.theme_textcolor));
        view_1.setVisibility(View.INVISIBLE);
        view_2.setVisibility(View.VISIBLE);
        tv_yanzhengma.setVisibility(View.VISIBLE);

        et_yanzhengma.setVisibility(View.VISIBLE);
        et_yanzhengma.setHint("请输入验证码");
        rlYanzhengma1.setVisibility(View.GONE);
        ivPassword.setImageResource(R.drawable.icon_login_message);
    }

    //密码登录
    @OnClick(R.id.tv_mmdl)
    public void mmdlclick() {
        // Mirrors yzmdlclick for password mode. The resend button is hidden here, and the
        // countdown's last tick keeps it hidden in this mode.
        yanzhengmadenglu = 1;
        tv_yzmdl.setTextColor(getResources().getColor(R.color.theme_textcolor));
        tv_mmdl.setTextColor(getResources().getColor(R.color.theme_color));
        view_1.setVisibility(View.VISIBLE);
        view_2.setVisibility(View.INVISIBLE);
        tv_yanzhengma.setVisibility(View.GONE);
        rlYanzhengma1.setVisibility(View.VISIBLE);
        et_yanzhengma1.setVisibility(View.VISIBLE);
        et_yanzhengma1.setHint("请输入密码");
        et_yanzhengma.setVisibility(View.GONE);
        ivPassword.setImageResource(R.drawable.icon_login_password);
    }

    /**
     * Only null or zero length counts as empty. Callers trim first, so a blank entry is still
     * caught.
     */
    public static boolean isEmpty(CharSequence str) {
        if (str == null || str.length() == 0)
            return true;
        else
            return false;
    }


    @Override
    protected int provideContentViewId() {
        return R.layout.activity_lss_login;
    }


    @Override
    public void initListeners() {

    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        // Draws the launcher icon as the logo with corners rounded by 30 pixels.
        Glide.with(ivLogo).load(R.mipmap.ic_launcher).transform(new RoundedCorners(30)).into(ivLogo);
    }

    @Override
    public LssLoginPresenter createPresenter() {
        return new LssLoginPresenter();
    }


    @Override
    public void successLogin(LSSLogin loginLSSLogin) {
        // The model is stored before getClearData because getClearDataSuccess reads its token. The
        // JPush alias is set with 10001 as the sequence and the user's id as the alias. The dialog
        // stays open through this step.
        loginmodel = loginLSSLogin;
        new LssUserUtil(getContext()).putUser(loginLSSLogin);
        JPushInterface.setAlias(getContext(), 10001, loginLSSLogin.getResult().getSysUserVO().getId());
        toast(loginLSSLogin.getMessage());
        presenter.getClearData();
    }

    @Override
    public void errorLogin(String message) {
        dismissDialog();
        toast(message);
    }

    @Override
    public void successDuanXin(int code) {
        // Starts the countdown: the label shows 60 at once, and the first tick follows one second
        // later.
        tv_yanzhengma.setText(TIME_INIT + "");
        time = TIME_INIT;
        handler.postDelayed(runnable, 1000);
        isgetcode = 1;
        dismissDialog();
        toast("短信已成功发送");
    }

    @Override
    public void errorDuanXin(String message) {
        // Resetting fasong lets the next tap send at once, because no countdown was started.
        fasong = 0;
        dismissDialog();
        toast(message);
    }

    @Override
    public void getClearDataSuccess(AbcPayResultBean bean) {
        // Builds the signed parameter map from the server result and has the bank SDK clear its
        // stored user data. Only after that does MainActivity open, with the login token passed as
        // "token".
        stringMap.clear();
        stringMap.put("appid", bean.result.appid);
        stringMap.put("random", bean.result.random);
        stringMap.put("timestamp", bean.result.timeStamp);
        stringMap.put("sign", bean.result.sign);
        ABCOpenSdk.clearUserData(stringMap);
        dismissDialog();
        startActivity(MainActivity.class, new Bun().putString("token", loginmodel.getResult().getToken()).ok());

    }

    @Override
    public void getClearDataFailed(String message) {
        // The user saved in successLogin is kept, and the screen stays open without navigating.
        dismissDialog();
        toast(message);
    }

    /**
     * Fetches platform info. When the returned code is 200, the protocol line is rewritten as
     * plain text followed by two coloured, clickable agreement names; any other code leaves the
     * text as it was.
     */
    private void getData() {
        String url = "https://service.example/jeecg-boot/ntocc/tmsInformationPlatform/Information";
        OkGo.<String>get(url)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body().toString();
                        platformInfoBean = GsonUtils.fromJson(body, PlatformInfoBean.class);
                        if (platformInfoBean.code == 200) {
                            tvProtocol.setText(SpanUtils.with(tvProtocol)
                                    .append("我已阅读并同意")
                                    .append("《" + platformInfoBean.result.agreementAppName + "》").setForegroundColor(getResources().getColor(R.color.theme_color)).setClickSpan(new ClickableSpan() {
                                        @Override
                                        public void onClick(View widget) {
                                            // Opens LssZhuCeXieYiActivity with a Bundle under the
                                            // "Message" extra, holding the display title and the
                                            // page address for this agreement.
                                            Bundle bundle = new Bundle();
                                            Intent intent = new Intent(LssLoginActivity.this, LssZhuCeXieYiActivity.class);
                                            bundle.putString("title", platformInfoBean.result.agreementAppName);
                                            bundle.putString("urlname", "https://service.example/jeecg-boot//big/screen/agreement?agreementCode=privacyPolicy");
                                            intent.putExtra("Message", bundle);
                                            startActivity(intent);
                                        }

                                        @Override
                                        public void updateDrawState(TextPaint ds) {
                                            // Keeps the clickable name free of underline; its
                                            // colour comes from setForegroundColor.
                                            ds.setUnderlineText(false);
                                        }
                                    }).append("《" + platformInfoBean.result.userAgreementName + "》").setForegroundColor(getResources().getColor(R.color.theme_color)).setClickSpan(new ClickableSpan() {
                                        @Override
                                        public void onClick(View widget) {
                                            Bundle bundle = new Bundle();
                                            Intent intent = new Intent(LssLoginActivity.this, LssZhuCeXieYiActivity.class);
                                            bundle.putString("title", platformInfoBean.result.userAgreementName);
                                            bundle.putString("urlname", "https://service.example/jeecg-boot//big/screen/agreement?agreementCode=shipperRegistered");
                                            intent.putExtra("Message", bundle);
                                            startActivity(intent);
                                        }

                                        @Override
                                        public void updateDrawState(TextPaint ds) {
                                            ds.setUnderlineText(false);
                                        }
                                    }).create());

                        }


                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloaded on every resume, so changed agreement names appear when the user returns to
        // this screen.
        getData();
    }

    @Override
    protected void onDestroy() {
        // Removing pending ticks stops the countdown from updating views after the activity is
        // gone.
        handler.removeCallbacks(runnable);
        super.onDestroy();
    }

    @OnClick({R.id.iv_eye, R.id.iv_select})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_eye:
                // isCheck starts false, so the first tap shows the password and the next tap hides
                // it again. The cursor is then put back at the end of any text.
                if (isCheck) {
                    et_yanzhengma1.setTransformationMethod(PasswordTransformationMethod.getInstance());//设置为隐藏密码
                } else {
                    et_yanzhengma1.setTransformationMethod(HideReturnsTransformationMethod.getInstance());//设置为显示密码
                }
                isCheck = !isCheck;
                if (et_yanzhengma1.getText().length() >= 1) {
                    et_yanzhengma1.setSelection(et_yanzhengma1.getText().length());
                }
                break;
            case R.id.iv_select:
                // Toggles the agreement flag that dianjishijian requires for both login modes, and
                // swaps the checkbox icon to match.
                agree_type = !agree_type;
                if (agree_type) {
                    ivSelect.setImageResource(R.drawable.icon_job_select);
                } else {
                    ivSelect.setImageResource(R.drawable.icon_job_unselect);
                }
                break;
        }
    }
}
