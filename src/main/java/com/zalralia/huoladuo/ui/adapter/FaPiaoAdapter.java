/*
 * Binds invoice application rows from the BaseAdapter data list, one VHolder per row. The
 * presenter is handed to BaseAdapter but no row action uses it here.
 */
package com.zalralia.huoladuo.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalralia.huoladuo.R;
import com.zalralia.huoladuo.model.FaPiaoList;
import com.zalralia.huoladuo.presenter.LssFaPiaoPresenter;
import com.zalralia.huoladuo.ui.adapter.base.BaseAdapter;

/**
 * 开票申请：抬头、金额、申请时间、状态
 */
public class FaPiaoAdapter extends BaseAdapter<FaPiaoAdapter.VHolder, FaPiaoList.ResultBean.RecordsBean, LssFaPiaoPresenter> {

    public FaPiaoAdapter(Context context, LssFaPiaoPresenter presenter) {
        super(context, presenter);
    }

    @Override
    public VHolder createVH(ViewGroup parent, int viewType, View view) {
        return new VHolder(view);
    }

    @Override
    public void bindData(VHolder holder, int position) {
        FaPiaoList.ResultBean.RecordsBean bean = data.get(position);
        holder.tvTitle.setText(bean.invoiceTitle);
        // The amount is shown as received, after the ￥ sign.
        holder.tvValue.setText("开票金额：￥" + bean.invoiceValue);
        holder.tvTime.setText(bean.invoiceApplyTime);
        // State 0 shows 申请中 and 1 shows 已开票; any other value, not only 2, shows 已撤回.
        holder.tvState.setText(bean.invoiceState == 0 ? "申请中" : bean.invoiceState == 1 ? "已开票" : "已撤回");
    }

    @Override
    public int provideItemLayoutId() {
        return R.layout.item_lss_fapiao;
    }

    /**
     * Holds the four views of item_lss_fapiao so bindData does not look them up again.
     */
    static class VHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;
        TextView tvValue;
        TextView tvTime;
        TextView tvState;

        VHolder(View view) {
            super(view);
            tvTitle = view.findViewById(R.id.tv_title);
            tvValue = view.findViewById(R.id.tv_value);
            tvTime = view.findViewById(R.id.tv_time);
            tvState = view.findViewById(R.id.tv_state);
        }
    }
}
