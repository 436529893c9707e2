/*
 * Binds saved receiving addresses to rows through a view holder, reading each record from the base
 * class's data list by position. The delete control of each row passes that record's id to the
 * presenter.
 */
package com.zalralia.huoladuo.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalralia.huoladuo.R;
import com.zalralia.huoladuo.model.ShouJianDiZhi;
import com.zalralia.huoladuo.presenter.LssShouJianDiZhiPresenter;
import com.zalralia.huoladuo.ui.adapter.base.BaseAdapter;

/**
 * 收件地址：收件人、电话、地址，可删除
 */
public class ShouJianDiZhiAdapter extends BaseAdapter<ShouJianDiZhiAdapter.VHolder, ShouJianDiZhi.ResultBean.RecordsBean, LssShouJianDiZhiPresenter> {

    public ShouJianDiZhiAdapter(Context context, LssShouJianDiZhiPresenter presenter) {
        super(context, presenter);
    }

    @Override
    public VHolder createVH(ViewGroup parent, int viewType, View view) {
        return new VHolder(view);
    }

    @Override
    public void bindData(VHolder holder, int position) {
        final ShouJianDiZhi.ResultBean.RecordsBean bean = data.get(position);
        holder.tvName.setText(bean.receivingName + "  " + bean.phone);
        holder.tvAddress.setText(bean.location);
        // The listener is set on every bind, replacing the one left on a recycled row, so a tap
        // deletes the record bound now. The adapter itself does not remove the row from data.
        holder.tvDelete.setOnClickListener(v -> presenter.delete(bean.id));
    }

    @Override
    public int provideItemLayoutId() {
        return R.layout.item_lss_address;
    }

    /**
     * Caches the name, address and delete views once per holder, so each bind only sets text and a
     * listener.
     */
    static class VHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        TextView tvAddress;
        TextView tvDelete;

        VHolder(View view) {
            super(view);
            tvName = view.findViewById(R.id.tv_name);
            tvAddress = view.findViewById(R.id.tv_address);
            tvDelete = view.findViewById(R.id.tv_delete);
        }
    }
}
