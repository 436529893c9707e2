/*
 * Fetches the area list directly with an access-token header, shows it in lvArea, and returns the
 * tapped area to the caller. The title depends on which mode the caller passed. initThings assigns
 * lvArea and initListeners reads it, so initThings must run first.
 */
package com.zalralia.huoladuo.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.blankj.utilcode.util.GsonUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.zalralia.huoladuo.R;
import com.zalralia.huoladuo.bean.AreaBean;
import com.zalralia.huoladuo.network.Const;
import com.zalralia.huoladuo.presenter.base.BasePresenterImp;
import com.zalralia.huoladuo.ui.activity.base.ToolBarActivity;
import com.zalralia.huoladuo.utils.LssUserUtil;

/**
 * Picks a loading ("fahuodi") or unloading ("mudidi") area, named in data.jsonStr. Answers result
 * code 20201 with addressCode and addressName. The list comes straight through OkGo, so there is
 * no presenter.
 */
public class LssCitySelectActivity extends ToolBarActivity {

    ListView lvArea;

    @Override
    public BasePresenterImp createPresenter() {
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_lss_city_select;
    }

    @Override
    protected CharSequence provideTitle() {
        // A missing bundle or a missing key both give "", which selects the generic title. For
        // example, "mudidi" gives 选择卸货地.
        Bundle data = getIntent().getBundleExtra("data");
        String which = data == null ? "" : data.getString("jsonStr", "");
        return "fahuodi".equals(which) ? "选择装货地" : "mudidi".equals(which) ? "选择卸货地" : "选择地区";
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        lvArea = findViewById(R.id.lv_area);
        // Both callbacks dismiss this dialog, whether the request succeeds or fails.
        showDialog();
        // The token is read from the stored user, and the URL is Const.BASE followed by
        // Const.SHENGSHIXIAN.
        OkGo.<String>get(Const.BASE + Const.SHENGSHIXIAN)
                .headers("X-Access-Token", new LssUserUtil(getContext()).getUser().getResult().getToken())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        dismissDialog();
                        AreaBean bean = GsonUtils.fromJson(response.body(), AreaBean.class);
                        // Only code 200 fills the list. Any other code toasts the server message
                        // and leaves the list empty.
                        if (bean.code == 200) {
                            // ArrayAdapter shows each non-text item through its toString, so the
                            // row text comes from AreaBean.ResultBean.toString.
                            lvArea.setAdapter(new ArrayAdapter<>(getContext(), R.layout.row_spn_dropdown, bean.result));
                        } else {
                            toast(bean.message);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // The base error handling runs first, then the dialog is closed and a
                        // generic busy message is shown.
                        super.onError(response);
                        dismissDialog();
                        toast("服务器繁忙,请稍后再试");
                    }
                });
    }

    @Override
    public void initListeners() {
        // getItemAtPosition returns the adapter's own item, so the cast gets back the
        // AreaBean.ResultBean that was shown.
        lvArea.setOnItemClickListener((parent, view, position, id) ->
                onAreaPicked((AreaBean.ResultBean) parent.getItemAtPosition(position)));
    }

    /**
     * 选中地区即返回
     */
    protected void onAreaPicked(AreaBean.ResultBean area) {
        Intent intent = new Intent();
        intent.putExtra("addressCode", area.code);
        intent.putExtra("addressName", area.name);
        // The caller reads addressCode and addressName under this result code, and the screen
        // closes at once.
        setResult(20201, intent);
        finish();
    }
}
