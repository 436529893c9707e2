/*
 * Draws one purchased item of an order: name, brand and type, line price, quantity and an image.
 * CommodityOrderAdapter uses it for the list nested inside each order card.
 */
package com.zalralia.huoladuo.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalralia.huoladuo.R;
import com.zalralia.huoladuo.bean.CommodityOrderBean;

import java.util.List;

public class CoomodityItemAdapter extends BaseQuickAdapter<CommodityOrderBean.ResultBean.RecordsBean.SysCommodityInformationListBean, BaseViewHolder> {
    Context mContext;
    public CoomodityItemAdapter(List<CommodityOrderBean.ResultBean.RecordsBean.SysCommodityInformationListBean> data, Context context) {
        super(R.layout.item_coomodity, data);
        this.mContext=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, CommodityOrderBean.ResultBean.RecordsBean.SysCommodityInformationListBean item) {
        helper.setText(R.id.tv_title,item.getPartsName());
        helper.setText(R.id.tv_type,"品牌/类型: "+item.getPartsSignName()+"/"+item.getPartsTypeName());
        helper.setText(R.id.tv_price,"￥"+item.getTotalPrice());
        // The quantity gets an x prefix, so 3 is shown as x3.
        helper.setText(R.id.tv_num,"x"+item.getPurchaseQuantity());
        // The same tyre icon serves as both placeholder and error image, so a row still shows a
        // picture when the URL is missing or fails. ALL caches the source and the decoded images
        // on disk.
        Glide.with(mContext).
                load(item.getExhibitionUrl())
                .apply(new RequestOptions().
                        placeholder(R.drawable.icon_luntai_img).
                        error(R.drawable.icon_luntai_img).
                        diskCacheStrategy(DiskCacheStrategy.ALL))
                .into((ImageView) helper.getView(R.id.iv_img));
    }
}
