/*
 * Handles unloading for one waybill in two stages chosen by waybillStatus. For any status other
 * than "3", the weight box and unload button show; for "3", only the confirm button shows. Both
 * buttons send the waybill id, plus the trimmed weight when unloading, to the presenter with the
 * user's token. success toasts and closes the screen, and error only toasts.
 */
package com.zalralia.huoladuo.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.zalralia.huoladuo.R;
import com.zalralia.huoladuo.presenter.XieHuoPresenter;
import com.zalralia.huoladuo.ui.activity.base.ToolBarActivity;
import com.zalralia.huoladuo.ui.view.XieHuoView;
import com.zalralia.huoladuo.utils.LssUserUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * Unloading, opened with data{id, waybillStatus}: in transit (2) the unloaded weight is entered,
 * once unloaded (3) the unloading is confirmed.
 */
public class XieHuoActivity extends ToolBarActivity<XieHuoPresenter> implements XieHuoView {

    EditText etWeight;
    private String id = "";

    @Override
    public XieHuoPresenter createPresenter() {
        return new XieHuoPresenter();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_xiehuo;
    }

    @Override
    protected CharSequence provideTitle() {
        return "卸货";
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        Bundle data = getIntent().getBundleExtra("data");
        id = data.getString("id");
        // Any status other than "3", including a missing one, is treated as the weight-entry
        // stage.
        boolean unloaded = "3".equals(data.getString("waybillStatus"));
        etWeight = findViewById(R.id.et_weight);
        // The three visibilities are set together so exactly one action button is visible in each
        // stage.
        findViewById(R.id.ll_weight).setVisibility(unloaded ? View.GONE : View.VISIBLE);
        findViewById(R.id.tv_xiehuo).setVisibility(unloaded ? View.GONE : View.VISIBLE);
        findViewById(R.id.tv_queren).setVisibility(unloaded ? View.VISIBLE : View.GONE);
    }

    @Override
    public void initListeners() {
        // The token is read once, when the listeners are set, and both buttons reuse it.
        String token = new LssUserUtil(getContext()).getUser().getResult().getToken();
        findViewById(R.id.tv_xiehuo).setOnClickListener(v -> {
            Map<String, Object> map = new HashMap<>();
            map.put("id", id);
            // The weight is sent as trimmed text without a check, so an empty box sends an empty
            // string.
            map.put("unloadWeight", etWeight.getText().toString().trim());
            presenter.unloadOrder(token, map);
        });
        findViewById(R.id.tv_queren).setOnClickListener(v -> {
            Map<String, Object> map = new HashMap<>();
            map.put("id", id);
            presenter.confirmUnloadOrder(token, map);
        });
    }

    @Override
    public void success() {
        toast("操作成功");
        finish();
    }

    @Override
    public void error(String error) {
        toast(error);
    }
}
