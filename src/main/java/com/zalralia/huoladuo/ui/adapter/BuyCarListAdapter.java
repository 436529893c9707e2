/*
 * Binds each vehicle listing to an item_buy_car row, using the same fields and sale badge as the
 * collection rows plus a reserve button whose visibility depends on who posted the listing. The
 * current user is read through an LssUserUtil that is built once from the constructor's context
 * and queried again for every row bound.
 */
package com.zalralia.huoladuo.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalralia.huoladuo.R;
import com.zalralia.huoladuo.bean.CarListBean;
import com.zalralia.huoladuo.utils.LssUserUtil;

import java.util.List;

public class BuyCarListAdapter extends BaseQuickAdapter<CarListBean.ResultBean.RecordsBean, BaseViewHolder> {

    Context mContext;
    LssUserUtil userUtil;

    public BuyCarListAdapter(List<CarListBean.ResultBean.RecordsBean> data, Context context) {
        super(R.layout.item_buy_car,data);
        mContext = context;

        userUtil = new LssUserUtil(context);



    }

    @Override
    protected void convert(BaseViewHolder helper, CarListBean.ResultBean.RecordsBean item) {
        helper.setText(R.id.tv_title, item.vehicleName);
        helper.setText(R.id.tv_price, item.vehiclePrice+ "万元");
        helper.setText(R.id.tv_feature, item.vehicleCharacteristic);
        helper.setText(R.id.tv_time, item.createTime);
        helper.setText(R.id.tv_type, item.isNewName);
        helper.setText(R.id.tv_description, item.vehicleDescribe);
        helper.setText(R.id.tv_view_count,item.attention+"");
        helper.setText(R.id.tv_address, item.viewingAddress);
        Glide.with(mContext).load(item.frontViewUrl)
                .placeholder(R.drawable.icon_empty_car_bg)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into((ImageView) helper.getView(R.id.iv_img));
        // Same badge mapping as the collection list: 0 selling, 1 reserved, 2 sold, 3 off shelf.
        // Other values leave the badge unchanged.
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

        // The reserve button is hidden only when the listing's createCode equals the current
        // user's id and the listing is still on sale; every other row shows it and registers it as
        // a child click. Each step of getOwn().getResult().getId() must return non-null, because
        // equals is called on the result.
        if(userUtil.getOwn().getResult().getId().equals(item.createCode)&&item.isSale==0){
            helper.setGone(R.id.tv_reverse, false);
        }else{
            helper.setGone(R.id.tv_reverse, true);
            helper.addOnClickListener(R.id.tv_reverse); //预定
        }
    }
}
