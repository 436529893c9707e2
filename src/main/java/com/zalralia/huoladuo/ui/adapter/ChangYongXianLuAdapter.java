/*
 * Binds common-route rows from the BaseAdapter data list. Each row shows loading and unloading
 * names, addresses, contacts and phones, and a delete control that passes the row's id to the
 * presenter.
 */
package com.zalralia.huoladuo.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalralia.huoladuo.R;
import com.zalralia.huoladuo.model.ChangYongXianLu;
import com.zalralia.huoladuo.presenter.LssChangYongXianLuPresenter;
import com.zalralia.huoladuo.ui.adapter.base.BaseAdapter;

/**
 * Common line rows: both ends with their contacts, and a delete button.
 */
public class ChangYongXianLuAdapter extends BaseAdapter<ChangYongXianLuAdapter.VHolder, ChangYongXianLu.ResultBean.RecordsBean, LssChangYongXianLuPresenter> {

    public ChangYongXianLuAdapter(Context context, LssChangYongXianLuPresenter presenter) {
        super(context, presenter);
    }

    @Override
    public VHolder createVH(ViewGroup parent, int viewType, View view) {
        return new VHolder(view);
    }

    @Override
    public void bindData(VHolder holder, int position) {
        // data and presenter come from BaseAdapter, which receives the presenter in the
        // constructor.
        ChangYongXianLu.ResultBean.RecordsBean item = data.get(position);
        holder.tvRoute.setText(item.loadingName + " → " + item.unloadName);
        holder.tvStart.setText("装：" + item.loadingAddress + "  " + item.freighterName + " " + item.loadingPhone);
        holder.tvEnd.setText("卸：" + item.unloadAddress + "  " + item.dischargerName + " " + item.unloadPhone);
        // Holders are recycled, so the listener is set again on every bind to capture the current
        // item's id.
        holder.tvDelete.setOnClickListener(v -> presenter.delete(item.id));
    }

    @Override
    public int provideItemLayoutId() {
        return R.layout.item_changyongxianlu;
    }

    /**
     * Holds the four views of item_changyongxianlu so they are looked up once per holder.
     */
    static class VHolder extends RecyclerView.ViewHolder {
        TextView tvRoute, tvStart, tvEnd, tvDelete;

        VHolder(View view) {
            super(view);
            tvRoute = view.findViewById(R.id.tv_route);
            tvStart = view.findViewById(R.id.tv_start);
            tvEnd = view.findViewById(R.id.tv_end);
            tvDelete = view.findViewById(R.id.tv_delete);
        }
    }
}
