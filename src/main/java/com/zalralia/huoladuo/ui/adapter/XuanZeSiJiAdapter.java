/*
 * Binds driver records to rows through a view holder, showing the name with the phone number and
 * the plate. A delete control appears only on rows that carry a driverId and passes the row's id
 * to the presenter.
 */
package com.zalralia.huoladuo.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalralia.huoladuo.R;
import com.zalralia.huoladuo.bean.ChangYongSiJi;
import com.zalralia.huoladuo.presenter.XuanZeSiJiPresenter;
import com.zalralia.huoladuo.ui.adapter.base.BaseAdapter;

/**
 * Driver rows; common drivers (rows with a driverId) can be removed from the common list.
 */
public class XuanZeSiJiAdapter extends BaseAdapter<XuanZeSiJiAdapter.VHolder, ChangYongSiJi.ResultBean.RecordsBean, XuanZeSiJiPresenter> {

    public XuanZeSiJiAdapter(Context context, XuanZeSiJiPresenter presenter) {
        super(context, presenter);
    }

    @Override
    public VHolder createVH(ViewGroup parent, int viewType, View view) {
        return new VHolder(view);
    }

    @Override
    public void bindData(VHolder holder, int position) {
        ChangYongSiJi.ResultBean.RecordsBean item = data.get(position);
        holder.tvName.setText(item.driverName + "  " + item.driverPhone);
        holder.tvPlate.setText(item.plateNumber);
        // A GONE control receives no taps, so the listener set below can fire only on rows whose
        // driverId is not null.
        holder.tvDelete.setVisibility(item.driverId == null ? View.GONE : View.VISIBLE);
        // The presenter receives the row's id, not its driverId. The listener is set again on each
        // bind, so a recycled row always deletes its current record.
        holder.tvDelete.setOnClickListener(v -> presenter.Driverdelete(item.id));
    }

    @Override
    public int provideItemLayoutId() {
        return R.layout.item_siji;
    }

    /**
     * Looks up the three text views once per holder, so binding only sets text, visibility and the
     * listener.
     */
    static class VHolder extends RecyclerView.ViewHolder {
        TextView tvName, tvPlate, tvDelete;

        VHolder(View view) {
            super(view);
            tvName = view.findViewById(R.id.tv_name);
            tvPlate = view.findViewById(R.id.tv_plate);
            tvDelete = view.findViewById(R.id.tv_delete);
        }
    }
}
