/*
 * Renders one parts listing row: name, brand and type, stock, unit price, a status badge and an
 * image loaded with Glide. The update, status and delete views are registered as child clicks with
 * BaseQuickAdapter, so the screen that owns the adapter handles those taps.
 */
package com.zalralia.huoladuo.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalralia.huoladuo.R;
import com.zalralia.huoladuo.bean.CommodityBean;

import java.util.List;

public class CommodityAdapter extends BaseQuickAdapter<CommodityBean.ResultBean.RecordsBean, BaseViewHolder> {
    Context mContext;
    public CommodityAdapter(List<CommodityBean.ResultBean.RecordsBean> data, Context mContext) {
        super(R.layout.item_commodity, data);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, CommodityBean.ResultBean.RecordsBean item) {
        helper.setText(R.id.tv_commodityname,item.getPartsName());
        helper.setText(R.id.tv_model,"品牌/类型："+item.getPartsSignName()+"/"+item.getPartsTypeName());
        // Stock is cast to int before it is joined to the label, which drops any fraction, so 12.7
        // shows as 12.
        helper.setText(R.id.tv_inventory,"库存："+(int)item.getStock());
        helper.setText(R.id.tv_price,"单价(元)："+item.getPrice());

        // Only 1 and 2 get their own badge and text, and every other value, including 0, falls to
        // the last branch. Comparing the Integer with an int unboxes it, so a null status throws
        // NullPointerException.
        Integer status= item.getPartsStatus();
        int color;
        String statustext;
        if(status==1){
            color=R.drawable.shape_solid_corner_accent_commodity2;
            statustext="告罄";
        }else if(status==2){
            color=R.drawable.shape_solid_corner_accent_commodity3;
            statustext="下架";
        }else {
            color=R.drawable.shape_solid_corner_accent_commodity1;
            statustext="在售";
        }

        helper.setText(R.id.tv_state,statustext);

        helper.setBackgroundRes(R.id.tv_state,color);
        // Glide shows icon_banner_bg until the image arrives, and ALL caches both the source and
        // the decoded image on disk.
        Glide.with(mContext).load(item.getExhibitionUrl()).
                placeholder(R.drawable.icon_banner_bg)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into((ImageView) helper.getView(R.id.iv_img));

        helper.addOnClickListener(R.id.tv_update);
        helper.addOnClickListener(R.id.tv_state);
        helper.addOnClickListener(R.id.tv_delete);
    }
}
