package com.zalralia.huoladuo.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalralia.huoladuo.R;

import java.util.List;

/**
 * Photo grid of the upload forms: each item is an image (local path or uploaded URL) with a
 * delete mark. The delete mark is a child click (R.id.iv_delete); the "add" tile is a footer
 * added by the screen.
 */
public class MerchantSettleUploadAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private final Context context;

    public MerchantSettleUploadAdapter(List<String> data, Context context) {
        super(R.layout.item_merchant_settle_upload, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        Glide.with(context)
                .load(item)
                .placeholder(R.drawable.icon_merchant_settle_photo_bg)
                .error(R.drawable.icon_merchant_settle_photo_bg)
                .centerCrop()
                .into((ImageView) helper.getView(R.id.iv_img));
        // 删除图片
        helper.addOnClickListener(R.id.iv_delete);
    }
}
