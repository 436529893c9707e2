/*
 * Loads one rescue request by id and fills the detail screen's text views. It has no presenter:
 * initThings sends an authenticated GET with the user's token and the id taken from the intent. A
 * progress dialog stays up until the response arrives. Only a body whose code is 200 reaches show;
 * any other code shows the server message, and a network error shows a fixed toast.
 */
package com.zalralia.huoladuo.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.blankj.utilcode.util.GsonUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.zalralia.huoladuo.R;
import com.zalralia.huoladuo.bean.RescueDetailBean;
import com.zalralia.huoladuo.bean.RescueRecordBean;
import com.zalralia.huoladuo.presenter.base.BasePresenterImp;
import com.zalralia.huoladuo.ui.activity.base.ToolBarActivity;
import com.zalralia.huoladuo.utils.LssUserUtil;

/**
 * 救援详情
 */
public class RescueDetailActivity extends ToolBarActivity {
    /**
     * 救援状态：0 未受理 1 已受理 2 已完成 3 已取消
     */
    String[] states = {"未受理", "已受理", "已完成", "已取消"};

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_rescue_detail;
    }

    @Override
    protected CharSequence provideTitle() {
        return "救援详情";
    }

    @Override
    public BasePresenterImp createPresenter() {
        // No presenter is used; the request below is made directly.
        return null;
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        // The dialog is dismissed in both onSuccess and onError.
        showDialog();
        // The id comes from the Bundle extra named data, as the list screens pass it.
        OkGo.<String>get("https://api.example/jeecg-boot/sysHelpInfo/sysHelpInfo/queryById")
                .headers("X-Access-Token", new LssUserUtil(this).getUser().getResult().getToken())
                .params("id", getIntent().getBundleExtra("data").getString("id"))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        dismissDialog();
                        RescueDetailBean bean = GsonUtils.fromJson(response.body(), RescueDetailBean.class);
                        if (bean.code == 200) {
                            show(bean.result);
                        } else {
                            toast(bean.message);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        dismissDialog();
                        toast("网络请求失败");
                    }
                });
    }

    private void show(RescueRecordBean.ResultBean.RecordsBean r) {
        setText(R.id.tv_content, r.helpContent);
        // rescueState is used as an index into states, e.g. 2 gives "已完成"; a value outside 0 to 3
        // leaves the label blank.
        setText(R.id.tv_state, r.rescueState >= 0 && r.rescueState < states.length ? states[r.rescueState] : "");
        setText(R.id.tv_address, "地址：" + r.helpAddress);
        setText(R.id.tv_time, "求救时间：" + r.createTime);
        setText(R.id.tv_people, "求救人：" + r.helpRescuersName + "   " + r.helpRescuersPhone);
        // The rescuer line depends only on the rescuer's phone: when it is null or empty the
        // screen shows that there is no rescuer yet.
        setText(R.id.tv_car, r.rescuersPhone == null || r.rescuersPhone.isEmpty() ? "支援人：暂无" : "支援人：" + r.rescuersName + "   " + r.rescuersPhone);
        // The fee and cancel-reason lines are set to an empty string when the server sends nothing
        // for them.
        setText(R.id.tv_tips, r.tips == null || r.tips.isEmpty() ? "" : "救援费用：" + r.tips + "元");
        setText(R.id.tv_cancel_reason, r.cancelReasons == null || r.cancelReasons.isEmpty() ? "" : "取消原因：" + r.cancelReasons);
    }

    private void setText(int id, String text) {
        ((TextView) findViewById(id)).setText(text);
    }

    @Override
    public void initListeners() {
    }
}
