package com.zalralia.huoladuo.widget;

import android.view.View;

/**
 * Row click of the app's own list adapters: the clicked row view, its position and its data.
 */
public interface OnItemClickListener<M> {

    void onItemClick(View view, int position, M data);
}
