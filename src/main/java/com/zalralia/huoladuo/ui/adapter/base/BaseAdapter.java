/*
 * Gives list screens a RecyclerView adapter where subclasses supply only an item layout id, a
 * holder factory and a bind step. onCreateViewHolder inflates the layout and hands it to createVH;
 * onBindViewHolder attaches the row click, then calls bindData. Rows live in data, replaced by
 * addDatas and extended by addMore, each sending its own change notice.
 */
package com.zalralia.huoladuo.ui.adapter.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalralia.huoladuo.widget.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter of the list screens: keeps the rows, the presenter that rows call back, and
 * the paging status (0 more pages may follow, 1 loading, 2 no more).
 */
public abstract class BaseAdapter<VH extends RecyclerView.ViewHolder, M, P> extends RecyclerView.Adapter<VH> {

    public static final int STATUS_MORE = 0, STATUS_LOADING = 1, STATUS_NO_MORE = 2;

    protected Context context;
    protected P presenter;
    /**
     * Public and changed in place; code that edits it directly must send its own notify call.
     */
    public List<M> data = new ArrayList<>();
    private OnItemClickListener<M> listener;
    private int status = STATUS_MORE;

    public BaseAdapter(Context context, P presenter) {
        this.context = context;
        this.presenter = presenter;
    }

    /**
     * For rows that call no presenter.
     */
    public BaseAdapter(Context context) {
        this(context, null);
    }

    public abstract VH createVH(ViewGroup parent, int viewType, View view);

    public abstract void bindData(VH holder, int position);

    public abstract int provideItemLayoutId();

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false lets the row's layout params apply while
        // RecyclerView does the attaching.
        View view = LayoutInflater.from(context).inflate(provideItemLayoutId(), parent, false);
        return createVH(parent, viewType, view);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        holder.itemView.setOnClickListener(v -> {
            // The position is read at click time, not taken from the bind, because rows can move
            // after binding; NO_POSITION, as for a row being removed, is ignored.
            int p = holder.getAdapterPosition();
            if (listener != null && p != RecyclerView.NO_POSITION) {
                listener.onItemClick(v, p, data.get(p));
            }
        });
        // 行自己设的点击（bindData）优先
        bindData(holder, position);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public void setOnItemClickListener(OnItemClickListener<M> listener) {
        this.listener = listener;
    }

    /**
     * 第一页：替换全部数据
     */
    public void addDatas(List<M> datas) {
        data.clear();
        // A null page still clears the list, leaving no rows.
        if (datas != null) {
            data.addAll(datas);
        }
        notifyDataSetChanged();
    }

    /**
     * 后续页：追加到末尾
     */
    public void addMore(List<M> datas) {
        if (datas != null && !datas.isEmpty()) {
            // Example: 20 rows plus a page of 10 notifies an insert at 20 of 10 items; a null or
            // empty page changes nothing and sends no notice.
            int start = data.size();
            data.addAll(datas);
            notifyItemRangeInserted(start, datas.size());
        }
    }

    public int getStatus() {
        return status;
    }

    public void loading() {
        // Only records the state; getStatus is its sole reader in this class.
        status = STATUS_LOADING;
    }

    public void hasMore() {
        status = STATUS_MORE;
    }

    public void noMore() {
        status = STATUS_NO_MORE;
    }
}
