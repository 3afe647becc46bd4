package com.cjj;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * Stand-in for the MaterialRefreshLayout library: a frame around one content view. Pulling the content
 * down at its top calls onRefresh, pulling it up at its bottom calls onRefreshLoadMore; the caller ends
 * each with finishRefresh / finishRefreshLoadMore. No wave header is drawn.
 */
public class MaterialRefreshLayout extends FrameLayout {
    private MaterialRefreshListener listener;
    private boolean refreshing;
    private boolean loadingMore;
    private final int touchSlop;
    private final float trigger;
    private float downY;
    private float dragY;

    public MaterialRefreshLayout(Context context) {
        this(context, null);
    }

    public MaterialRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        trigger = 70 * context.getResources().getDisplayMetrics().density;
    }

    public void setMaterialRefreshListener(MaterialRefreshListener listener) {
        this.listener = listener;
    }

    /** The three header looks below have no effect: this stand-in draws no header. */
    public void setIsOverLay(boolean isOverlay) {
    }

    public void setWaveShow(boolean waveShow) {
    }

    public void setWaveColor(int waveColor) {
    }

    public void autoRefresh() {
        post(new Runnable() {
            @Override
            public void run() {
                startRefresh();
            }
        });
    }

    public void autoRefreshLoadMore() {
        post(new Runnable() {
            @Override
            public void run() {
                startLoadMore();
            }
        });
    }

    /**
     * Only clears the flag so another pull can start refreshing; the library's finishRefresh also
     * animates its header closed, while here the content was already moved back on release.
     */
    public void finishRefresh() {
        refreshing = false;
    }

    public void finishRefreshLoadMore() {
        loadingMore = false;
    }

    private void startRefresh() {
        if (!refreshing && listener != null) {
            refreshing = true;
            listener.onRefresh(this);
        }
    }

    private void startLoadMore() {
        if (!loadingMore && listener != null) {
            loadingMore = true;
            listener.onRefreshLoadMore(this);
        }
    }

    private View content() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        View child = content();
        if (child == null) {
            return false;
        }
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            float dy = ev.getY() - downY;
            return (dy > touchSlop && !child.canScrollVertically(-1)) || (dy < -touchSlop && !child.canScrollVertically(1));
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View child = content();
        if (child == null) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                dragY = (ev.getY() - downY) / 2;
                child.setTranslationY(Math.max(-trigger, Math.min(trigger, dragY)));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                child.setTranslationY(0);
                if (ev.getActionMasked() == MotionEvent.ACTION_UP && dragY >= trigger) {
                    startRefresh();
                } else if (ev.getActionMasked() == MotionEvent.ACTION_UP && dragY <= -trigger) {
                    startLoadMore();
                }
                dragY = 0;
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }
}
