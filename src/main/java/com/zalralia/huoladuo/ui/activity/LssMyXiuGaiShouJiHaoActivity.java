/*
 * Changes the account's phone number: the user requests an SMS code for the new number, then
 * submits the number with the code. Both buttons go through post, which sends the map as JSON to
 * Const.BASE plus a path, with the stored login token in the X-Access-Token header. The server
 * message is shown for every reply. Only the submit call closes the screen, and only when the
 * reply code is 200. No presenter is created, so all network work stays inside this class.
 */
package com.zalralia.huoladuo.ui.activity;

import android.os.Bundle;
import android.widget.EditText;

import com.blankj.utilcode.util.GsonUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.zalralia.huoladuo.R;
import com.zalralia.huoladuo.bean.Res;
import com.zalralia.huoladuo.network.Const;
import com.zalralia.huoladuo.presenter.base.BasePresenterImp;
import com.zalralia.huoladuo.ui.activity.base.MobileUtil;
import com.zalralia.huoladuo.ui.activity.base.ToolBarActivity;
import com.zalralia.huoladuo.utils.LssUserUtil;
import com.zalralia.huoladuo.utils.StringUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 修改手机号：新号码收短信验证码后提交。请求直接走 OkGo，所以 createPresenter 返回 null。
 */
public class LssMyXiuGaiShouJiHaoActivity extends ToolBarActivity {

    EditText etPhone;
    EditText etCode;

    @Override
    public BasePresenterImp createPresenter() {
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_lss_xiugaishoujihao;
    }

    @Override
    protected CharSequence provideTitle() {
        return "修改手机号";
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        etPhone = findViewById(R.id.et_phone);
        etCode = findViewById(R.id.et_code);
    }

    @Override
    public void initListeners() {
        findViewById(R.id.tv_getcode).setOnClickListener(v -> {
            String phone = etPhone.getText().toString().trim();
            // An invalid number sends no request and shows no dialog.
            if (!MobileUtil.checkPhone(phone)) {
                toast("请输入正确的手机号");
                return;
            }
            Map<String, String> map = new HashMap<>();
            map.put("phone", phone);
            // Here smsmode is "1" and no messageSource key is sent, unlike the forgotten-password
            // screen.
            map.put("smsmode", "1");
            // With submit false, the reply is only shown as a toast and the screen stays open.
            post(Const.VERIFYCODE, map, false);
        });
        findViewById(R.id.tv_submit).setOnClickListener(v -> {
            String phone = etPhone.getText().toString().trim();
            if (!MobileUtil.checkPhone(phone)) {
                toast("请输入正确的手机号");
                return;
            }
            if (StringUtil.isEmpty(etCode.getText().toString().trim())) {
                toast("请输入验证码");
                return;
            }
            Map<String, String> map = new HashMap<>();
            map.put("phone", phone);
            // The code is read from the field again rather than reused from the check above; both
            // reads trim it the same way.
            map.put("captcha", etCode.getText().toString().trim());
            showDialog();
            // With submit true, a reply with code 200 finishes the activity.
            post(Const.CHANGEPHONE, map, true);
        });
    }

    /**
     * 发送验证码或提交；提交成功后关闭
     */
    private void post(String path, Map<String, String> map, final boolean submit) {
        // The token is read from the stored user on each call, so a logged-in user with a result
        // must exist.
        OkGo.<String>post(Const.BASE + path)
                .headers("X-Access-Token", new LssUserUtil(this).getUser().getResult().getToken())
                .upJson(GsonUtils.toJson(map))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        dismissDialog();
                        // The reply is parsed into Res for its code and message; the message is
                        // shown whatever the code is.
                        Res res = GsonUtils.fromJson(response.body(), Res.class);
                        toast(res.message);
                        // A {code: 200} reply to the submit call finishes the screen; the same
                        // reply to the code request only shows a toast.
                        if (submit && res.code == 200) {
                            finish();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // On a network or HTTP failure a fixed message is shown and the response
                        // body is not read.
                        super.onError(response);
                        dismissDialog();
                        toast("网络请求失败，请稍后重试");
                    }
                });
    }
}
