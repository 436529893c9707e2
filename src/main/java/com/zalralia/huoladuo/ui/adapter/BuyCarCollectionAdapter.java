/*
 * Binds each saved vehicle-sale record to an item_buy_car_collection row, showing name, price in
 * ten-thousand-yuan units, features, time, new/used label, description, view count, address, front
 * photo and a sale-status badge. The cancel text is registered as a child click, so the host's
 * child-click listener decides what a tap does.
 */
package com.zalralia.huoladuo.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalralia.huoladuo.R;
import com.zalralia.huoladuo.bean.BuyCarCollectionBean;

import java.util.List;

public class BuyCarCollectionAdapter extends BaseQuickAdapter<BuyCarCollectionBean.ResultBean.RecordsBean, BaseViewHolder> {
    public BuyCarCollectionAdapter(List<BuyCarCollectionBean.ResultBean.RecordsBean> data) {
        super(R.layout.item_buy_car_collection,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BuyCarCollectionBean.ResultBean.RecordsBean item) {
        helper.setText(R.id.tv_title, item.vehicleName);
        helper.setText(R.id.tv_price, item.vehiclePrice+ "万元");
        helper.setText(R.id.tv_feature, item.vehicleCharacteristic);
        helper.setText(R.id.tv_time, item.createTime);
        helper.setText(R.id.tv_type, item.isNewName);
        helper.setText(R.id.tv_description, item.vehicleDescribe);
        helper.setText(R.id.tv_view_count,item.attention+"");
        helper.setText(R.id.tv_address, item.viewingAddress);
        // Glide loads the photo asynchronously and shows the placeholder until it arrives.
        // DiskCacheStrategy.ALL keeps both the original and the resized image on disk, so a row
        // scrolled back into view can reuse the cached copy.
        Glide.with(mContext).load(item.frontViewUrl)
                .placeholder(R.drawable.icon_empty_car_bg)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into((ImageView) helper.getView(R.id.iv_img));
        // Any isSale value outside 0 to 3 sets no badge, so the recycled view keeps whatever image
        // it last showed.
        if(item.isSale==0){
            helper.setImageResource(R.id.iv_status,R.drawable.icon_sell_car_status_selling); //出售中
        }else
        if(item.isSale==1){
            helper.setImageResource(R.id.iv_status,R.drawable.icon_sell_car_status_reserve);//预定中
        }else
        if(item.isSale==2){
            helper.setImageResource(R.id.iv_status,R.drawable.icon_sell_car_status_selled);//已出售
        }else
        if(item.isSale==3){
            helper.setImageResource(R.id.iv_status,R.drawable.icon_sell_car_status_shelves);//已下架
        }
        helper.addOnClickListener(R.id.tv_cancel);

    }
}
