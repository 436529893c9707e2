/*
 * Measures the distance between two places the user types in. A tap on the calculate view checks
 * that both fields are filled, shows a progress dialog and sends a GET with the trimmed start and
 * end as origin and destination, along with the stored user's token. The reply is parsed into the
 * nested Distance type. Code 200 writes the distance into the result view, any other code toasts
 * the server message, and a failed request toasts a retry hint. The dialog is dismissed on both
 * paths.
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

/**
 * 里程测量：两个城市之间的距离。请求直接走 OkGo，所以 createPresenter 返回 null。
 */
public class MeasureDistanceActivity extends ToolBarActivity {

    /**
     * These views are looked up in initThings and read by the click listener set up in
     * initListeners.
     */
    EditText etStart;
    EditText etEnd;
    TextView tvResult;

    /**
     * {code, message, result: {distance}}，距离单位公里
     */
    static class Distance {
        int code;
        String message;
        Result result;

        static class Result {
            /**
             * Kept as a String and shown exactly as sent, with no number parsing.
             */
            String distance;
        }
    }

    @Override
    public BasePresenterImp createPresenter() {
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_lss_licheng;
    }

    @Override
    protected CharSequence provideTitle() {
        return "里程测量";
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        etStart = findViewById(R.id.et_start);
        etEnd = findViewById(R.id.et_end);
        tvResult = findViewById(R.id.tv_result);
    }

    @Override
    public void initListeners() {
        findViewById(R.id.tv_calculate).setOnClickListener(v -> {
            // Both checks trim first, so input made only of spaces counts as empty. The start is
            // checked before the end, so one tap shows at most one toast.
            if (StringUtil.isEmpty(etStart.getText().toString().trim())) {
                toast("请输入起点");
                return;
            }
            if (StringUtil.isEmpty(etEnd.getText().toString().trim())) {
                toast("请输入终点");
                return;
            }
            showDialog();
            // The field text is read and trimmed again here rather than reused from the checks.
            // The token header comes from the user that LssUserUtil holds.
            OkGo.<String>get(Const.BASE + Const.CALCULATE_DISTANCE)
                    .headers("X-Access-Token", new LssUserUtil(getContext()).getUser().getResult().getToken())
                    .params("origin", etStart.getText().toString().trim())
                    .params("destination", etEnd.getText().toString().trim())
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            dismissDialog();
                            Distance distance = GsonUtils.fromJson(response.body(), Distance.class);
                            // Only code 200 counts as success. For example, a reply {code:200,
                            // result:{distance:"12.5"}} shows 约 12.5 公里.
                            if (distance.code == 200) {
                                tvResult.setText("约 " + distance.result.distance + " 公里");
                            } else {
                                toast(distance.message);
                            }
                        }

                        @Override
                        public void onError(Response<String> response) {
                            // The dialog is closed after the super call so it does not stay on
                            // screen when the request fails.
                            super.onError(response);
                            dismissDialog();
                            toast("请求失败，请重试");
                        }
                    });
        });
    }
}
