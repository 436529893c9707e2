// Replacement for SmartRefreshLayout 1.x (not served by any registry): only the members this app calls.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Pull-to-refresh container. The content child slides down under a finger pull while it is
 * scrolled to the top; releasing past headerHeight * triggerRate starts a refresh, which shows
 * the header and calls the listener. finishRefresh() slides the content back.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private final Handler main = new Handler(Looper.getMainLooper());
    private OnRefreshListener refreshListener;
    private boolean refreshing;
    private float dragRate = 0.5f;
    private float headerHeightDp = 100f;
    private float headerMaxDragRate = 2.5f;
    private float headerTriggerRate = 1f;
    private ClassicsHeader header;
    private View content;
    private final int touchSlop;
    private float downY;
    private boolean dragging;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        setUpChildren();
    }

    private void setUpChildren() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof ClassicsHeader) {
                header = (ClassicsHeader) child;
            } else if (!(child instanceof ClassicsFooter) && content == null) {
                content = child;
            }
        }
        if (header == null) {
            header = new ClassicsHeader(getContext());
            addView(header, 0, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, headerHeightPx(), Gravity.TOP));
        } else {
            LayoutParams lp = (LayoutParams) header.getLayoutParams();
            lp.height = headerHeightPx();
            lp.gravity = Gravity.TOP;
            header.setLayoutParams(lp);
        }
        header.setVisibility(INVISIBLE);
    }

    private View content() {
        if (content == null && header == null) setUpChildren();
        return content;
    }

    private int headerHeightPx() {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, headerHeightDp,
                getResources().getDisplayMetrics());
    }

    // ---- settings ----

    @Override
    public SmartRefreshLayout setDragRate(float rate) {
        this.dragRate = rate;
        return this;
    }

    @Override
    public SmartRefreshLayout setHeaderHeight(float dp) {
        this.headerHeightDp = dp;
        if (header != null) {
            ViewGroup.LayoutParams lp = header.getLayoutParams();
            lp.height = headerHeightPx();
            header.setLayoutParams(lp);
        }
        return this;
    }

    @Override
    public SmartRefreshLayout setHeaderMaxDragRate(float rate) {
        this.headerMaxDragRate = rate;
        return this;
    }

    @Override
    public SmartRefreshLayout setHeaderTriggerRate(float rate) {
        this.headerTriggerRate = rate;
        return this;
    }

    @Override
    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        this.refreshListener = listener;
        return this;
    }

    // ---- refresh state ----

    @Override
    public boolean autoRefresh() {
        if (refreshing) return false;
        startRefresh();
        return true;
    }

    private void startRefresh() {
        refreshing = true;
        content();
        if (header != null) {
            header.setText("正在刷新...");
            header.setVisibility(VISIBLE);
        }
        View c = content;
        if (c != null) c.animate().translationY(headerHeightPx()).setDuration(150).start();
        main.post(() -> {
            if (refreshListener != null) refreshListener.onRefresh(this);
        });
    }

    @Override
    public SmartRefreshLayout finishRefresh() {
        refreshing = false;
        if (header != null) {
            header.setText("下拉刷新");
            header.setVisibility(INVISIBLE);
        }
        if (content != null) content.animate().translationY(0).setDuration(150).start();
        return this;
    }

    @Override
    public SmartRefreshLayout finishRefresh(int delayed) {
        main.postDelayed(this::finishRefresh, Math.max(0, delayed));
        return this;
    }

    // ---- pull gesture ----

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (refreshing || !isEnabled()) return false;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                View c = content();
                float dy = ev.getY() - downY;
                if (dy > touchSlop && c != null && !c.canScrollVertically(-1)) {
                    dragging = true;
                    downY = ev.getY();
                    if (header != null) {
                        header.setText("下拉刷新");
                        header.setVisibility(VISIBLE);
                    }
                    return true;
                }
                break;
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!dragging || content == null) return super.onTouchEvent(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE: {
                float max = headerHeightPx() * headerMaxDragRate;
                float offset = Math.max(0, Math.min(max, (ev.getY() - downY) * dragRate));
                content.setTranslationY(offset);
                if (header != null) {
                    header.setText(offset >= headerHeightPx() * headerTriggerRate ? "释放立即刷新" : "下拉刷新");
                }
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                dragging = false;
                boolean trigger = ev.getActionMasked() == MotionEvent.ACTION_UP
                        && content.getTranslationY() >= headerHeightPx() * headerTriggerRate;
                if (trigger) {
                    startRefresh();
                } else {
                    finishRefresh();
                }
                return true;
            }
            default:
                return true;
        }
    }
}
