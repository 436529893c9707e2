/*
 * Renders a merchant row with business status, image, hours, phone, address, attention count, a
 * wechat field and a distance in kilometres. The phone icon and the distance text are registered
 * as child clicks for the screen that owns the adapter.
 */
package com.zalralia.huoladuo.ui.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.SpanUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalralia.huoladuo.R;
import com.zalralia.huoladuo.bean.DetectionBean;

import java.math.BigDecimal;
import java.util.List;

public class DetectionAdapter extends BaseQuickAdapter<DetectionBean.ResultBean.RecordsBean, BaseViewHolder> {
    Context mContext;
     /**
      * Used only as scratch space for the distance conversion, and it keeps the value of the last
      * row that was bound.
      */
     BigDecimal bigDecimal;
    public DetectionAdapter(List<DetectionBean.ResultBean.RecordsBean> data, Context mContext) {
        super(R.layout.item_detection, data);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, DetectionBean.ResultBean.RecordsBean item) {
        helper.setText(R.id.tv_companyname,item.getMerchantName());
        // An isBusiness value of 0 shows the open text in theme colour with the open icon. Any
        // other value shows the paused text in the default colour with the closed icon.
        if(item.getIsBusiness()==0){
            helper.setText(R.id.tv_status, SpanUtils.with((TextView) helper.getView(R.id.tv_status))
                    .append("营业状态：").append("营业中").setForegroundColor(mContext.getResources().getColor(R.color.theme_color)).create());
            helper.setImageResource(R.id.iv_status,R.drawable.icon_cooperation_open);
        }else {
            helper.setText(R.id.tv_status, SpanUtils.with((TextView) helper.getView(R.id.tv_status))
                    .append("营业状态：").append("暂停营业").create());
            helper.setImageResource(R.id.iv_status,R.drawable.icon_cooperation_close);
        }

        Glide.with(mContext).load(item.getMainImgUrl()).
                placeholder(R.drawable.icon_banner_bg)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into((ImageView) helper.getView(R.id.iv_img));
        helper.setText(R.id.tv_time,"营业时间："+item.getBusinessTime());
        helper.setText(R.id.tv_phonenum,"电话："+item.getContactNumber());
        helper.setText(R.id.tv_address,"地址："+item.getDetailedAddress());
        helper.setText(R.id.tv_view_count,item.getAttention()+"");
        helper.setText(R.id.tv_keyword,item.getMerchantWechat());
        // distance is read as metres and divided by 1000 to one decimal place, rounding half up,
        // then given a KM suffix. For example, 2345 gives 2.3KM and 2350 gives 2.4KM.
        bigDecimal = new BigDecimal(item.distance);
        helper.setText(R.id.tv_distance,bigDecimal.divide(new BigDecimal(1000),1, BigDecimal.ROUND_HALF_UP).doubleValue()+"KM");
        helper.addOnClickListener(R.id.iv_phone);
        helper.addOnClickListener(R.id.tv_distance);
    }

}
