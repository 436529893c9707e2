// Replacement for BaseRecyclerViewAdapterHelper 2.x (not served by any registry): only the members this app calls.
package com.chad.library.adapter.base;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Constructor;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * RecyclerView adapter for one row layout. Data rows come first; footer views follow as extra
 * items, so listener positions are data positions.
 */
public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {

    private static final int TYPE_DATA = 0;
    private static final int TYPE_FOOTER = 0x10000555;

    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface OnItemChildClickListener {
        void onItemChildClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface RequestLoadMoreListener {
        void onLoadMoreRequested();
    }

    protected Context mContext;
    protected int mLayoutResId;
    protected List<T> mData;
    protected LayoutInflater mLayoutInflater;

    private RecyclerView recyclerView;
    private final List<View> footers = new ArrayList<>();
    private boolean footerViewAsFlow;
    private OnItemClickListener onItemClickListener;
    private OnItemChildClickListener onItemChildClickListener;
    private RequestLoadMoreListener loadMoreListener;
    private boolean loadMoreEnabled;
    private boolean loading;
    private final Handler main = new Handler(Looper.getMainLooper());

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        this.mData = data == null ? new ArrayList<T>() : data;
        if (layoutResId != 0) this.mLayoutResId = layoutResId;
    }

    public BaseQuickAdapter(List<T> data) {
        this(0, data);
    }

    public BaseQuickAdapter(int layoutResId) {
        this(layoutResId, null);
    }

    protected abstract void convert(K helper, T item);

    // ---- data ----

    /** The very list the adapter was given (or set with setNewData). */
    public List<T> getData() {
        return mData;
    }

    public T getItem(int position) {
        return position >= 0 && position < mData.size() ? mData.get(position) : null;
    }

    public void setNewData(List<T> data) {
        this.mData = data == null ? new ArrayList<T>() : data;
        loading = false;
        if (loadMoreListener != null) loadMoreEnabled = true;
        notifyDataSetChanged();
    }

    public void addData(T data) {
        mData.add(data);
        notifyItemInserted(mData.size() - 1);
    }

    public void addData(Collection<? extends T> newData) {
        if (newData == null) return;
        int start = mData.size();
        mData.addAll(newData);
        notifyItemRangeInserted(start, newData.size());
    }

    public void remove(int position) {
        if (position < 0 || position >= mData.size()) return;
        mData.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, getItemCount() - position);
    }

    // ---- footers ----

    public int addFooterView(View footer) {
        footers.add(footer);
        notifyDataSetChanged();
        return footers.size() - 1;
    }

    public void removeAllFooterView() {
        if (footers.isEmpty()) return;
        footers.clear();
        notifyDataSetChanged();
    }

    /** 1 when the adapter has footer views, else 0. */
    public int getFooterLayoutCount() {
        return footers.isEmpty() ? 0 : 1;
    }

    /** true: in a grid every footer takes one cell like a row; false: footers span the full width. */
    public void setFooterViewAsFlow(boolean asFlow) {
        this.footerViewAsFlow = asFlow;
        notifyDataSetChanged();
    }

    // ---- recycler view ----

    public void bindToRecyclerView(RecyclerView rv) {
        this.recyclerView = rv;
        if (rv.getAdapter() != this) rv.setAdapter(this);
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    @Override
    public int getItemCount() {
        // Each footer view counts as a separate item here. In the 2.x library all footers share
        // one footer-layout item, which is why getFooterLayoutCount there is 0 or 1. That library
        // also adds items for a header layout and for the load-more view, and neither exists in
        // this stub.
        return mData.size() + footers.size();
    }

    @Override
    public int getItemViewType(int position) {
        return position < mData.size() ? TYPE_DATA : TYPE_FOOTER;
    }

    @Override
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        mLayoutInflater = LayoutInflater.from(mContext);
        K holder;
        if (viewType == TYPE_FOOTER) {
            FrameLayout box = new FrameLayout(mContext);
            box.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            holder = createBaseViewHolder(box);
        } else {
            View view = mLayoutInflater.inflate(mLayoutResId, parent, false);
            holder = createBaseViewHolder(view);
            final K h = holder;
            view.setOnClickListener(v -> {
                int pos = h.getAdapterPosition();
                if (onItemClickListener != null && pos != RecyclerView.NO_POSITION && pos < mData.size()) {
                    onItemClickListener.onItemClick(this, v, pos);
                }
            });
        }
        holder.setAdapter(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        if (position >= mData.size()) {
            FrameLayout box = (FrameLayout) holder.itemView;
            View footer = footers.get(position - mData.size());
            if (footer.getParent() != box) {
                box.removeAllViews();
                ViewParent old = footer.getParent();
                if (old instanceof ViewGroup) ((ViewGroup) old).removeView(footer);
                box.addView(footer);
            }
            return;
        }
        convert(holder, mData.get(position));
        if (position == mData.size() - 1) autoLoadMore();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView rv) {
        super.onAttachedToRecyclerView(rv);
        if (recyclerView == null) recyclerView = rv;
        RecyclerView.LayoutManager lm = rv.getLayoutManager();
        if (lm instanceof GridLayoutManager) {
            final GridLayoutManager glm = (GridLayoutManager) lm;
            final GridLayoutManager.SpanSizeLookup old = glm.getSpanSizeLookup();
            glm.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    if (position >= mData.size() && position < getItemCount()) {
                        return footerViewAsFlow ? 1 : glm.getSpanCount();
                    }
                    return old != null ? old.getSpanSize(position) : 1;
                }
            });
        }
    }

    /** Makes a K (a BaseViewHolder subclass named in the adapter's type arguments) for the view. */
    @SuppressWarnings("unchecked")
    protected K createBaseViewHolder(View view) {
        Class<?> holderClass = findHolderClass();
        if (holderClass != null && holderClass != BaseViewHolder.class) {
            try {
                if (holderClass.isMemberClass() && !Modifier.isStatic(holderClass.getModifiers())) {
                    Constructor<?> c = holderClass.getDeclaredConstructor(getClass(), View.class);
                    c.setAccessible(true);
                    return (K) c.newInstance(this, view);
                }
                Constructor<?> c = holderClass.getDeclaredConstructor(View.class);
                c.setAccessible(true);
                return (K) c.newInstance(view);
            } catch (Exception e) {
                // fall back to the plain holder
            }
        }
        return (K) new BaseViewHolder(view);
    }

    private Class<?> findHolderClass() {
        Class<?> c = getClass();
        while (c != null && c != Object.class) {
            Type t = c.getGenericSuperclass();
            if (t instanceof ParameterizedType) {
                ParameterizedType pt = (ParameterizedType) t;
                if (pt.getRawType() == BaseQuickAdapter.class) {
                    Type k = pt.getActualTypeArguments()[1];
                    if (k instanceof Class && BaseViewHolder.class.isAssignableFrom((Class<?>) k)) {
                        return (Class<?>) k;
                    }
                    if (k instanceof ParameterizedType) {
                        Type raw = ((ParameterizedType) k).getRawType();
                        if (raw instanceof Class && BaseViewHolder.class.isAssignableFrom((Class<?>) raw)) {
                            return (Class<?>) raw;
                        }
                    }
                    return null;
                }
            }
            c = c.getSuperclass();
        }
        return null;
    }

    // ---- listeners ----

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        this.onItemChildClickListener = listener;
    }

    void dispatchChildClick(View view, int position) {
        if (onItemChildClickListener != null && position < mData.size()) {
            onItemChildClickListener.onItemChildClick(this, view, position);
        }
    }

    // ---- load more ----

    /**
     * When the last data row is bound while load-more is enabled and not already loading, the
     * listener is called once (posted to the main looper).
     */
    public void setOnLoadMoreListener(RequestLoadMoreListener listener, RecyclerView rv) {
        this.loadMoreListener = listener;
        this.loadMoreEnabled = true;
        this.loading = false;
        if (recyclerView == null && rv != null) {
            recyclerView = rv;
        }
    }

    private void autoLoadMore() {
        if (loadMoreListener == null || !loadMoreEnabled || loading || mData.isEmpty()) return;
        loading = true;
        main.post(() -> {
            if (loadMoreListener != null && loadMoreEnabled) {
                loadMoreListener.onLoadMoreRequested();
            } else {
                loading = false;
            }
        });
    }

    /** The page arrived: the next time the last row is bound, more is requested again. */
    public void loadMoreComplete() {
        loading = false;
    }

    /** The page failed: loading ends, and the next time the last row is bound it is asked for again. */
    public void loadMoreFail() {
        // In the library, a failed page puts the load-more view into its fail state, and nothing
        // more is requested until that view is tapped. This stub has no load-more view, so it asks
        // again as soon as the last data row is bound.
        loading = false;
    }

    /** true while a requested page has not yet been reported complete, ended or failed. */
    public boolean isLoading() {
        return loading;
    }

    /** No more pages: load-more stops until new data is set. */
    public void loadMoreEnd() {
        // The library shows an end view for this call. This stub shows nothing and only stops
        // further requests.
        loading = false;
        loadMoreEnabled = false;
    }
}
