/*
 * Binds message records to rows through a view holder that caches the unread dot and three text
 * views. Each record is read from the base class's data list by position, and the row layout comes
 * from provideItemLayoutId.
 */
package com.zalralia.huoladuo.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalralia.huoladuo.R;
import com.zalralia.huoladuo.model.XiaoXi;
import com.zalralia.huoladuo.presenter.LssNoticePresenter;
import com.zalralia.huoladuo.ui.adapter.base.BaseAdapter;

/**
 * 消息：未读的带红点
 */
public class NoticeAdapter extends BaseAdapter<NoticeAdapter.VHolder, XiaoXi.ResultBean.RecordsBean, LssNoticePresenter> {

    public NoticeAdapter(Context context, LssNoticePresenter presenter) {
        super(context, presenter);
    }

    @Override
    public VHolder createVH(ViewGroup parent, int viewType, View view) {
        return new VHolder(view);
    }

    @Override
    public void bindData(VHolder holder, int position) {
        XiaoXi.ResultBean.RecordsBean bean = data.get(position);
        holder.tvTitle.setText(bean.title);
        holder.tvTime.setText(bean.createTime);
        holder.tvContent.setText(bean.content);
        // Only messageState 0 shows the dot. INVISIBLE rather than GONE keeps the dot's space, so
        // read and unread rows line up.
        holder.ivUnread.setVisibility(bean.messageState == 0 ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public int provideItemLayoutId() {
        return R.layout.item_lss_notice;
    }

    /**
     * Looks up the four views once when the holder is created, so binding only sets text and
     * visibility.
     */
    static class VHolder extends RecyclerView.ViewHolder {
        ImageView ivUnread;
        TextView tvTitle;
        TextView tvTime;
        TextView tvContent;

        VHolder(View view) {
            super(view);
            ivUnread = view.findViewById(R.id.iv_unread);
            tvTitle = view.findViewById(R.id.tv_title);
            tvTime = view.findViewById(R.id.tv_time);
            tvContent = view.findViewById(R.id.tv_content);
        }
    }
}
