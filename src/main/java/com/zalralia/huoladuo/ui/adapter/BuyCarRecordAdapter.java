/*
 * Binds each vehicle-purchase record to an item_buy_car_record row, showing name, price, features,
 * time, new/used label, view count, a deposit-state badge, the front photo, and up to two
 * clickable images from the record's list. Glide loads with the context given to the constructor.
 * Taps on the two images reach the host through child-click listeners.
 */
package com.zalralia.huoladuo.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalralia.huoladuo.R;
import com.zalralia.huoladuo.bean.BuyCarRecordBean;

import java.util.List;

public class BuyCarRecordAdapter extends BaseQuickAdapter<BuyCarRecordBean.ResultBean.RecordsBean, BaseViewHolder> {
    Context mContext;
    public BuyCarRecordAdapter(List<BuyCarRecordBean.ResultBean.RecordsBean> data, Context context) {
        super(R.layout.item_buy_car_record,data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, BuyCarRecordBean.ResultBean.RecordsBean item) {

        helper.setText(R.id.tv_title, item.vehicleName);
        helper.setText(R.id.tv_price, item.vehiclePrice+ "万元");
        helper.setText(R.id.tv_feature, item.vehicleCharacteristic);
        helper.setText(R.id.tv_time, item.createTime);
        helper.setText(R.id.tv_type, item.isNewName);
        helper.setText(R.id.tv_view_count, item.attention+"");
        //定金状态  0已预定  1 已成交  2 已取消
        if(item.depositState==0){
            // A depositState outside 0 to 2 sets no badge, so the recycled view keeps its previous
            // image.
            helper.setImageResource(R.id.iv_status,R.drawable.icon_buy_car_reverse); //已预定
        }else
        if(item.depositState==1){
            helper.setImageResource(R.id.iv_status,R.drawable.icon_buy_car_finish);//已成交
        }else
        if(item.depositState==2){
            helper.setImageResource(R.id.iv_status,R.drawable.icon_buy_car_cancel);//已取消
        }
        Glide.with(mContext).load(item.frontViewUrl)
                .placeholder(R.drawable.icon_empty_car_bg)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into((ImageView) helper.getView(R.id.iv_img));
        // Rows are recycled, so with one entry the second slot is cleared. Loading null cancels
        // any earlier request into that view and empties it, and removing its listener stops the
        // blank slot from reacting to taps.
        if(item.list.size()==1){
            Glide.with(mContext).load( item.list.get(0).androidUrl)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into((ImageView) helper.getView(R.id.iv_click1));

            Glide.with(mContext).load((String) null)
                    .into((ImageView) helper.getView(R.id.iv_click2));
            helper.getView(R.id.iv_click2).setOnClickListener(null);

            helper.addOnClickListener(R.id.iv_click1);
        }else
        if(item.list.size()==2){
            // With two entries both slots are filled in list order and made clickable. For an
            // empty list or more than two entries neither slot is touched. The list must be
            // non-null, because size() is called on it.
            Glide.with(mContext).load( item.list.get(0).androidUrl)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into((ImageView) helper.getView(R.id.iv_click1));
            Glide.with(mContext).load( item.list.get(1).androidUrl)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into((ImageView) helper.getView(R.id.iv_click2));

            helper.addOnClickListener(R.id.iv_click1);
            helper.addOnClickListener(R.id.iv_click2);
        }

    }
}
