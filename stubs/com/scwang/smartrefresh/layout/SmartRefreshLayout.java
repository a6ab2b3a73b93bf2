/*
 * Stand-in for SmartRefreshLayout 1.x's SmartRefreshLayout, which no registry here serves. It
 * holds one scrolling child: a pull down past a threshold while the child is at its top calls the
 * refresh listener, and a pull up past it while the child is at its bottom calls the load-more
 * listener. The child follows the finger at half its pace until the pull ends or is finished.
 */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private final int touchSlop;
    private final float threshold;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private float downY;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        threshold = 60 * getResources().getDisplayMetrics().density;
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
    }

    /**
     * This stand-in loads more only on a pull up, never when the list's end scrolls into view, so
     * false, the only value the app sets, is what it always does.
     */
    public void setEnableAutoLoadMore(boolean enabled) {
    }

    @Override
    public void finishRefresh() {
        getChildAt(0).setTranslationY(0);
    }

    @Override
    public void finishLoadMore() {
        getChildAt(0).setTranslationY(0);
    }

    /**
     * Whether a pull of dy (down positive) beyond past moves the child past its end.
     */
    private boolean pulled(float dy, float past) {
        return dy > past && !getChildAt(0).canScrollVertically(-1)
                || dy < -past && !getChildAt(0).canScrollVertically(1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
        }
        return event.getActionMasked() == MotionEvent.ACTION_MOVE && pulled(event.getY() - downY, touchSlop);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float dy = event.getY() - downY;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                getChildAt(0).setTranslationY(pulled(dy, 0) ? dy / 2 : 0);
                break;
            case MotionEvent.ACTION_UP:
                if (pulled(dy, threshold) && dy > 0 && refreshListener != null) {
                    refreshListener.onRefresh(this);
                } else if (pulled(dy, threshold) && dy < 0 && loadMoreListener != null) {
                    loadMoreListener.onLoadMore(this);
                } else {
                    getChildAt(0).setTranslationY(0);
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                getChildAt(0).setTranslationY(0);
                break;
        }
        return true;
    }
}
