/*
 * Fetches a city list with a plain OkGo GET, using no presenter and no token header, and hands the
 * tapped city back to the caller. The reply is parsed into CityBean. A code other than 200 toasts
 * the server message and leaves the list empty. Otherwise an inline adapter shows each name, and a
 * tap sets the result and closes the screen. Until a reply with code 200 arrives the list shows
 * nothing.
 */
package com.zalralia.huoladuo.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.zalralia.huoladuo.R;
import com.zalralia.huoladuo.network.Const;
import com.zalralia.huoladuo.presenter.base.BasePresenterImp;
import com.zalralia.huoladuo.ui.activity.base.ToolBarActivity;

import java.util.List;

/**
 * City choice of the home tab: tapping a city returns result 30001 with its name as
 * "addressNameQu".
 */
public class MerchantCitySelectActivity extends ToolBarActivity<BasePresenterImp> {

    /**
     * Passed as the result code instead of RESULT_OK (which is -1), so a caller must compare
     * against this value to pick up the city.
     */
    public static final int RESULT_CITY = 30001;

    RecyclerView recyclerView;

    /**
     * Reply of the city list.
     */
    static class CityBean {
        int code;
        String message;
        List<City> result;

        static class City {
            String code;
            String name;
        }
    }

    @Override
    protected CharSequence provideTitle() {
        return "选择城市";
    }

    @Override
    public BasePresenterImp createPresenter() {
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_merchant_city_select;
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        getData();
    }

    @Override
    public void initListeners() {
    }

    private void getData() {
        OkGo.<String>get(Const.BASE + Const.GETCITYLIST)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        CityBean bean = GsonUtils.fromJson(response.body(), CityBean.class);
                        // Any code other than 200 stops here, before an adapter exists, so the
                        // screen stays blank apart from the toast.
                        if (bean.code != 200) {
                            toast(bean.message);
                            return;
                        }
                        BaseQuickAdapter<CityBean.City, BaseViewHolder> adapter =
                                new BaseQuickAdapter<CityBean.City, BaseViewHolder>(R.layout.item_city, bean.result) {
                                    @Override
                                    protected void convert(BaseViewHolder helper, CityBean.City item) {
                                        helper.setText(R.id.tv_city, item.name);
                                    }
                                };
                        // The listener indexes bean.result, the same list the adapter displays, so
                        // position always matches the tapped row.
                        adapter.setOnItemClickListener((a, view, position) -> {
                            // 返回所选城市名
                            setResult(RESULT_CITY, new Intent().putExtra("addressNameQu", bean.result.get(position).name));
                            finish();
                        });
                        // The listener is set before binding, so rows are clickable as soon as
                        // they appear.
                        adapter.bindToRecyclerView(recyclerView);
                    }
                });
    }
}
