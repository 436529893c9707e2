package com.zalralia.huoladuo.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Item spacing for grids and flex lists: every item gets half the space on each side, so two
 * neighbours are {@code space} pixels apart.
 */
public class Recycle_item extends RecyclerView.ItemDecoration {

    private final int space;

    /**
     * @param space gap between items, in pixels
     */
    public Recycle_item(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int half = space / 2;
        outRect.set(half, half, half, half);
    }
}
