/*
 * Shows a read-only list of trucks for sale handed in by the caller. initThings reads the list
 * from the "data" argument and binds it to a one-column list with a name and a price per row. The
 * page has no click handling.
 */
package com.zalralia.huoladuo.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalralia.huoladuo.R;
import com.zalralia.huoladuo.bean.CarMainBean;
import com.zalralia.huoladuo.presenter.base.BasePresenterImp;
import com.zalralia.huoladuo.ui.fragment.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Home pager page of trucks for sale; the list comes in the argument "data".
 */
public class HuocheFragment extends BaseFragment {

    @Override
    public int provideLayoutId() {
        return R.layout.fragment_car_list;
    }

    @Override
    public BasePresenterImp createPresenter() {
        // No presenter is used; this page only displays what it was given.
        return null;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void initThings(View view) {
        // Missing arguments and a missing "data" entry both end as null here. The adapter below
        // replaces null with an empty list, so the page simply shows no rows.
        List<CarMainBean.SysSellManagementQueryVOListBean> data = getArguments() == null ? null
                : (List<CarMainBean.SysSellManagementQueryVOListBean>) getArguments().getSerializable("data");
        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        new BaseQuickAdapter<CarMainBean.SysSellManagementQueryVOListBean, BaseViewHolder>(R.layout.item_car_main,
                data == null ? new ArrayList<>() : data) {
            @Override
            protected void convert(BaseViewHolder helper, CarMainBean.SysSellManagementQueryVOListBean item) {
                // The price gets the unit 万 appended, e.g. a vehiclePrice of 12.5 shows as
                // "12.5万".
                helper.setText(R.id.tv_name, item.vehicleName).setText(R.id.tv_price, item.vehiclePrice + "万");
            }
        }.bindToRecyclerView(recyclerView);
    }

    @Override
    public void initListeners() {
    }
}
