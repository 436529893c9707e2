/*
 * Flow-layout ViewGroup of toggleable text labels. setLabels builds one TextView per item with a
 * click listener bound to its index. mLabels holds the items in child order, and mSelects holds
 * the selected indexes, kept in step with each child's selected state through setSelected.
 * onMeasure and onLayout apply the same wrapping test, with mSpace between labels and between
 * lines.
 */
package com.zalralia.huoladuo.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalralia.huoladuo.bean.FaHuoDictBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Multi-select group of the service requirement tags on the shipment forms: labels flow left to
 * right and wrap to new lines; a tap toggles a label's selection. Called like the LabelsView
 * library (setLabels, setSelects, getSelectLabelDatas), but typed to
 * FaHuoDictBean.ResultBean.ServiceRequireBean so that a for-each over
 * {@code new ArrayList<>(getSelectLabelDatas())} gets that element type.
 */
public class LabelsColView extends ViewGroup {

    /**
     * Gives the text shown for one item.
     */
    public interface LabelTextProvider<T> {
        /**
         * Called once per item while setLabels builds the labels, with the new TextView, its index
         * and its data.
         */
        CharSequence getLabelText(TextView label, int position, T data);
    }

    private static final int COLOR_NORMAL = Color.parseColor("#666666");
    private static final int COLOR_SELECTED = Color.parseColor("#2F6BFF");

    private final List<FaHuoDictBean.ResultBean.ServiceRequireBean> mLabels = new ArrayList<>();
    /**
     * Indexes of the selected children, in the order they were selected rather than sorted;
     * getSelectLabelDatas restores label order.
     */
    private final List<Integer> mSelects = new ArrayList<>();
    /**
     * Gap in pixels (10dp), used both horizontally between labels and vertically between lines.
     */
    private final int mSpace;
    private final int mPaddingH;
    private final int mPaddingV;

    public LabelsColView(Context context) {
        this(context, null);
    }

    public LabelsColView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LabelsColView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mSpace = dp(10);
        mPaddingH = dp(12);
        mPaddingV = dp(6);
    }

    /**
     * Replaces all labels; the selection is cleared.
     */
    public void setLabels(List<FaHuoDictBean.ResultBean.ServiceRequireBean> labels,
                          LabelTextProvider<FaHuoDictBean.ResultBean.ServiceRequireBean> provider) {
        // Children, items and selection are reset together, because positions index both the
        // children and mLabels.
        removeAllViews();
        mLabels.clear();
        mSelects.clear();
        if (labels == null) {
            return;
        }
        for (int i = 0; i < labels.size(); i++) {
            FaHuoDictBean.ResultBean.ServiceRequireBean data = labels.get(i);
            TextView label = createLabel(i);
            mLabels.add(data);
            // Without a provider, the label shows the item's toString through String.valueOf.
            label.setText(provider == null ? String.valueOf(data) : provider.getLabelText(label, i, data));
            addView(label);
        }
    }

    /**
     * Selects exactly the labels at these positions; positions out of range are skipped.
     */
    public void setSelects(List<Integer> positions) {
        clearAllSelect();
        if (positions == null) {
            return;
        }
        for (Integer position : positions) {
            // Duplicate and out-of-range positions are skipped, so mSelects holds each index once.
            // For example, [1, 1, 7] with three labels selects only 1.
            if (position != null && position >= 0 && position < getChildCount() && !mSelects.contains(position)) {
                setSelected(position, true);
            }
        }
    }

    /**
     * The data of the selected labels, in label order.
     */
    public List<FaHuoDictBean.ResultBean.ServiceRequireBean> getSelectLabelDatas() {
        List<FaHuoDictBean.ResultBean.ServiceRequireBean> list = new ArrayList<>();
        for (int i = 0; i < mLabels.size(); i++) {
            // Looping over label indexes rather than over mSelects returns items in label order.
            // For example, selecting 2 and then 0 yields item 0 and then item 2.
            if (mSelects.contains(i)) {
                list.add(mLabels.get(i));
            }
        }
        return list;
    }

    private void clearAllSelect() {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(false);
        }
        mSelects.clear();
    }

    private void setSelected(int position, boolean selected) {
        // Changing the view's selected state switches its text colour and border through the state
        // lists set in createLabel.
        getChildAt(position).setSelected(selected);
        if (selected) {
            mSelects.add(position);
        } else {
            // Integer.valueOf makes List.remove(Object) drop the value rather than treat it as an
            // index.
            mSelects.remove(Integer.valueOf(position));
        }
    }

    /**
     * Each listener keeps the position it was created with, which matches the child index only
     * while children are added solely by setLabels, in order.
     */
    private TextView createLabel(final int position) {
        TextView label = new TextView(getContext());
        label.setGravity(Gravity.CENTER);
        label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        label.setPadding(mPaddingH, mPaddingV, mPaddingH, mPaddingV);
        // Both states share the same white rounded 1dp frame. Only the stroke and text colour
        // change: blue when selected, grey otherwise.
        label.setTextColor(new ColorStateList(
                new int[][]{new int[]{android.R.attr.state_selected}, new int[]{}},
                new int[]{COLOR_SELECTED, COLOR_NORMAL}));
        StateListDrawable bg = new StateListDrawable();
        bg.addState(new int[]{android.R.attr.state_selected}, frame(COLOR_SELECTED));
        bg.addState(new int[]{}, frame(Color.parseColor("#DDDDDD")));
        label.setBackground(bg);
        label.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // 点击切换选中状态
                setSelected(position, !v.isSelected());
            }
        });
        return label;
    }

    private GradientDrawable frame(int color) {
        GradientDrawable d = new GradientDrawable();
        d.setColor(Color.WHITE);
        d.setStroke(dp(1), color);
        d.setCornerRadius(dp(4));
        return d;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        // With an UNSPECIFIED width there is no limit, so all the labels stay on one line.
        boolean unbounded = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED;
        int lineWidth = 0;
        int lineHeight = 0;
        int usedWidth = 0;
        int totalHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            // A label wraps only when the line already holds one, so a label wider than the row
            // gets a line of its own with no empty line before it. For example, with maxWidth 300,
            // mSpace 30 and widths 120, 120, 100: 120+30+120=270 fits, but 270+30+100=400 exceeds
            // 300, so the third label wraps.
            if (lineWidth > 0 && !unbounded && lineWidth + mSpace + w > maxWidth) {
                // 换行
                usedWidth = Math.max(usedWidth, lineWidth);
                totalHeight += lineHeight + mSpace;
                lineWidth = w;
                lineHeight = h;
            } else {
                lineWidth += (lineWidth > 0 ? mSpace : 0) + w;
                lineHeight = Math.max(lineHeight, h);
            }
        }
        usedWidth = Math.max(usedWidth, lineWidth);
        totalHeight += lineHeight;
        // resolveSize lets an EXACTLY spec override the content size, and caps the content size
        // under AT_MOST.
        int width = resolveSize(usedWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int height = resolveSize(totalHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Right limit in the view's own coordinates. A label that is not first on its line moves
        // down when it would pass this limit, which is the same test onMeasure makes, here taken
        // against the laid-out width.
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            if (x > getPaddingLeft() && x + w > maxRight) {
                x = getPaddingLeft();
                y += lineHeight + mSpace;
                lineHeight = 0;
            }
            child.layout(x, y, x + w, y + h);
            x += w + mSpace;
            lineHeight = Math.max(lineHeight, h);
        }
    }

    /**
     * Converts dp to pixels for the current display, truncating any fraction.
     */
    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
