/*
 * Estimates a shipping charge. The calculate button checks that distance and weight were typed,
 * posts both as a JSON object with the logged-in user's token header, and writes the returned
 * freight into the result text. A progress dialog covers the request and is dismissed on both
 * success and error. A server answer whose code is not 200 is shown as a toast with its message.
 */
package com.zalralia.huoladuo.ui.activity;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.GsonUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.zalralia.huoladuo.R;
import com.zalralia.huoladuo.network.Const;
import com.zalralia.huoladuo.presenter.base.BasePresenterImp;
import com.zalralia.huoladuo.ui.activity.base.ToolBarActivity;
import com.zalralia.huoladuo.utils.LssUserUtil;
import com.zalralia.huoladuo.utils.StringUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 运费计算：按距离和重量估算运费。请求直接走 OkGo，所以 createPresenter 返回 null。
 */
public class FreightCalculateActivity extends ToolBarActivity {

    EditText etDistance;
    EditText etWeight;
    TextView tvResult;

    /**
     * {code, message, result: {freight}}
     */
    static class Freight {
        int code;
        String message;
        Result result;

        static class Result {
            String freight;
        }
    }

    @Override
    public BasePresenterImp createPresenter() {
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_lss_yunfei;
    }

    @Override
    protected CharSequence provideTitle() {
        return "运费计算";
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        etDistance = findViewById(R.id.et_distance);
        etWeight = findViewById(R.id.et_weight);
        tvResult = findViewById(R.id.tv_result);
    }

    @Override
    public void initListeners() {
        findViewById(R.id.tv_calculate).setOnClickListener(v -> {
            // Inputs are trimmed before the empty check, so a field holding only spaces counts as
            // missing and stops the request. Distance is checked first, so with both fields empty
            // only the distance prompt shows.
            if (StringUtil.isEmpty(etDistance.getText().toString().trim())) {
                toast("请输入运输距离");
                return;
            }
            if (StringUtil.isEmpty(etWeight.getText().toString().trim())) {
                toast("请输入货物重量");
                return;
            }
            Map<String, String> map = new HashMap<>();
            // Values are sent as trimmed strings with no numeric parsing; for example, distance
            // 120 and weight 5 go into the JSON body as the strings "120" and "5".
            map.put("distance", etDistance.getText().toString().trim());
            map.put("weight", etWeight.getText().toString().trim());
            showDialog();
            OkGo.<String>post(Const.BASE + Const.FREIGHT_CALCULATE)
                    .headers("X-Access-Token", new LssUserUtil(getContext()).getUser().getResult().getToken())
                    .upJson(GsonUtils.toJson(map))
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            dismissDialog();
                            Freight freight = GsonUtils.fromJson(response.body(), Freight.class);
                            // Only code 200 reads result.freight. Any other code shows message
                            // instead and leaves the previous estimate in tvResult.
                            if (freight.code == 200) {
                                tvResult.setText("预估运费：￥" + freight.result.freight);
                            } else {
                                toast(freight.message);
                            }
                        }

                        @Override
                        public void onError(Response<String> response) {
                            super.onError(response);
                            dismissDialog();
                            toast("请求失败，请稍后重试");
                        }
                    });
        });
    }
}
