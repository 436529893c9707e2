/*
 * Fills each item_news row from an article record: title, subtitle, author name, view count, and
 * posting time as a span relative to now, plus a cover image loaded by Glide.
 */
package com.zalralia.huoladuo.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalralia.huoladuo.R;
import com.zalralia.huoladuo.bean.ArticleConsultationtBean;

import java.util.List;

public class ArticleConsultationtAdapter extends BaseQuickAdapter<ArticleConsultationtBean.ResultBean.RecordsBean, BaseViewHolder> {
    Context mContext;

    public ArticleConsultationtAdapter(List<ArticleConsultationtBean.ResultBean.RecordsBean> data, Context context) {
        super(R.layout.item_news, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ArticleConsultationtBean.ResultBean.RecordsBean item) {

        helper.setText(R.id.tv_title, item.title);
        helper.setText(R.id.tv_content, item.subtitle);
        helper.setText(R.id.tv_company_name, item.username);
        // Appending an empty string turns the count into text, so setText gets a CharSequence and
        // not an int that would be read as a resource id.
        helper.setText(R.id.tv_view_count, item.attention + "");
        helper.setText(R.id.tv_time, TimeUtils.getFriendlyTimeSpanByNow(item.createTime));
        // DiskCacheStrategy.ALL keeps both the downloaded data and the resized result on disk for
        // later binds.
        Glide.with(mContext).load(item.exhibitionUrl)
                .apply(new RequestOptions()
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                ).into((ImageView) helper.getView(R.id.iv_img));
    }
}
