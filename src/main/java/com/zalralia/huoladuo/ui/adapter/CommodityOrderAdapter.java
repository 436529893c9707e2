/*
 * Renders an order card whose status text, colour, totals and action buttons depend on orderState.
 * Inside the card, a nested vertical list of the order's items is drawn by CoomodityItemAdapter.
 * The deliver and cancel views are hidden first, and only the states that need them show them
 * again, so a reused row never keeps buttons from its previous order.
 */
package com.zalralia.huoladuo.ui.adapter;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalralia.huoladuo.R;
import com.zalralia.huoladuo.bean.CommodityOrderBean;

import java.util.List;

public class CommodityOrderAdapter extends BaseQuickAdapter<CommodityOrderBean.ResultBean.RecordsBean, BaseViewHolder> {
    Context mContext;
    public CommodityOrderAdapter(List<CommodityOrderBean.ResultBean.RecordsBean> data, Context context) {
        super(R.layout.item_commodity_order, data);
        this.mContext=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, CommodityOrderBean.ResultBean.RecordsBean item) {
        Integer status = item.getOrderState();
        String statusTest;
        // Both actions start hidden. States 0, 1 and 2 show cancel again, and only state 1 shows
        // deliver.
        helper.setVisible(R.id.tv_deliver,false);
        helper.setVisible(R.id.tv_cancel,false);
        helper.setText(R.id.tv_title,item.getOrderNumber());
        // Unboxing orderState throws NullPointerException when it is null. State 0 is the only
        // case whose paid amount is fixed at 0.00, while every other state, including unknown
        // values, shows totalPrice both as the total and as the paid amount.
        if(status==0){
            statusTest="待支付";
            helper.setTextColor(R.id.tv_status,mContext.getResources().getColor(R.color.black));
            helper.setText(R.id.tv_total,"总价 ￥"+item.getTotalPrice());
            helper.setText(R.id.tv_total_real,"实付 ￥0.00");
            helper.setVisible(R.id.tv_cancel,true);
        }else if(status == 1){
            statusTest="待发货";
            helper.setTextColor(R.id.tv_status,mContext.getResources().getColor(R.color.theme_color));
            helper.setText(R.id.tv_total,"总价 ￥"+item.getTotalPrice());
            helper.setText(R.id.tv_total_real,"实付 ￥"+item.getTotalPrice());
            helper.setVisible(R.id.tv_deliver,true);
            helper.setVisible(R.id.tv_cancel,true);
        }else if(status ==2){
            statusTest="待收货";
            helper.setTextColor(R.id.tv_status,mContext.getResources().getColor(R.color.shopping_order_status_color_orange));
            helper.setText(R.id.tv_total,"总价 ￥"+item.getTotalPrice());
            helper.setText(R.id.tv_total_real,"实付 ￥"+item.getTotalPrice());
            helper.setVisible(R.id.tv_cancel,true);
        }else if(status ==3){
            statusTest="已完成";
            helper.setTextColor(R.id.tv_status,mContext.getResources().getColor(R.color.shopping_order_status_color_green));
            helper.setText(R.id.tv_total,"总价 ￥"+item.getTotalPrice());
            helper.setText(R.id.tv_total_real,"实付 ￥"+item.getTotalPrice());
        }
        else if(status ==4){
            statusTest="已取消";
            helper.setTextColor(R.id.tv_status,mContext.getResources().getColor(R.color.red));
            helper.setText(R.id.tv_total,"总价 ￥"+item.getTotalPrice());
            helper.setText(R.id.tv_total_real,"实付 ￥"+item.getTotalPrice());
        }else {
            // Values outside 0 to 4 end here, with a neutral label and black text and no action
            // buttons.
            statusTest="交易状态";
            helper.setTextColor(R.id.tv_status,mContext.getResources().getColor(R.color.black));
            helper.setText(R.id.tv_total,"总价 ￥"+item.getTotalPrice());
            helper.setText(R.id.tv_total_real,"实付 ￥"+item.getTotalPrice());
        }
        helper.setText(R.id.tv_status,statusTest);
        helper.addOnClickListener(R.id.tv_deliver);
        helper.addOnClickListener(R.id.tv_cancel);
        // Each bind sets a new layout manager and attaches a fresh item adapter, so the nested
        // list shows the current order's items even in a reused row.
        RecyclerView mRecyclerView=helper.getView(R.id.recyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        new CoomodityItemAdapter(item.getSysCommodityInformationList(),mContext).bindToRecyclerView(mRecyclerView);
    }
}
