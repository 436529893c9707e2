/*
 * Fills search result rows from waybill records, one record per position of the base adapter's
 * data list. Each row shows a labelled number, a route joined with an arrow, the goods name and
 * the status name, while row clicks come from BaseAdapter.
 */
package com.zalralia.huoladuo.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalralia.huoladuo.R;
import com.zalralia.huoladuo.bean.YunDan;
import com.zalralia.huoladuo.presenter.SouSuoYunDanPresenter;
import com.zalralia.huoladuo.ui.adapter.base.BaseAdapter;

/**
 * Waybill rows of the search list: number, route, goods and status.
 */
public class YunDanAdapter extends BaseAdapter<YunDanAdapter.VHolder, YunDan.ResultBean.RecordsBean, SouSuoYunDanPresenter> {

    public YunDanAdapter(Context context, SouSuoYunDanPresenter presenter) {
        super(context, presenter);
    }

    @Override
    public VHolder createVH(ViewGroup parent, int viewType, View view) {
        return new VHolder(view);
    }

    @Override
    public void bindData(VHolder holder, int position) {
        YunDan.ResultBean.RecordsBean item = data.get(position);
        // 运单有运单号，待接单的订单只有货单号
        holder.tvNumber.setText(item.transportationNumber != null ? "运单号:" + item.transportationNumber : "货单号:" + item.goodsNumber);
        // Loading point comes first, then unloading point, for example "A → B".
        holder.tvRoute.setText(item.loadingName + " → " + item.unloadName);
        holder.tvGoods.setText(item.goodsName);
        holder.tvStatus.setText(item.waybillStatusName);
    }

    @Override
    public int provideItemLayoutId() {
        return R.layout.item_yundan;
    }

    static class VHolder extends RecyclerView.ViewHolder {
        TextView tvNumber, tvRoute, tvGoods, tvStatus;

        /**
         * Text views are found once per holder and reused on every later bind.
         */
        VHolder(View view) {
            super(view);
            tvNumber = view.findViewById(R.id.tv_number);
            tvRoute = view.findViewById(R.id.tv_route);
            tvGoods = view.findViewById(R.id.tv_goods);
            tvStatus = view.findViewById(R.id.tv_status);
        }
    }
}
