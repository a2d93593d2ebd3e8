/*
 * Implements a pull-down refresh header whose measured height follows its pull distance after the
 * first measurement. onPull moves the distance and switches between DROPDOWN_UPDATE and
 * RELEASE_UPDATE as it crosses headerHeight. On release it starts a 500 ms scroll, and
 * computeScroll turns each frame into a new distance, entering UPDATING and calling the
 * RefreshListener's onRefresh once the scroll comes back to headerHeight. onTouchRelease collapses
 * the header, stopRefresh and stopRefreshAfter schedule delayedStopRunnable, and resetState drops
 * to idle at once. Subclasses supply measureLayout and the visual hooks for each state.
 */
package com.lorroria;

import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.Scroller;

public abstract class XHeader extends ViewGroup {

    /** 常量 */
    public static final String TAG = XHeader.class.getSimpleName();
    private static final int SCROLL_DURATION = 500;

    /** 外部提供的监听器 */
    protected HeaderStateListener headerListener;
    protected RefreshListener refreshListener;

    /** 对外属性 */
    protected int headerWidth = 0;
    protected int headerHeight = 0;
    protected float pullDistance = 0;
    protected boolean pullRefreshEnabled = true;

    /** 内部变量 */
    protected int touchAction = 0;
    protected State headerState = State.DROPDOWN_UPDATE;
    protected Point measureSize = new Point();
    /**
     * postRunnable and delayedStopRunnable are only posted, never run directly. Each post first
     * removes a queued copy, so at most one of each waits.
     */
    Runnable postRunnable = new PostRunnable(this);
    boolean refreshPending = false;
    protected Runnable delayedStopRunnable = new DelayedStopRunnable(this);
    /**
     * Built with the Scroller's default interpolator, unlike the footer's linear ones.
     */
    Scroller scroller;

    public XHeader(Context context) {
        super(context);
        initScroller(context, null, 0);
    }

    public XHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        initScroller(context, attrs, 0);
    }

    public XHeader(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initScroller(context, attrs, defStyle);
    }

    private void initScroller(Context context, AttributeSet attrs, int defStyle) {
        scroller = new Scroller(context);
    }

    /** 设置刷新监听器 */
    public void setRefreshListener(RefreshListener refreshListener) {
        this.refreshListener = refreshListener;
    }

    /** 设置HeaderListener */
    public void setHeaderListener(HeaderStateListener headerListener) {
        this.headerListener = headerListener;
    }

    /** 获取下拉距离 */
    public float getPullDistance() {
        return pullDistance;
    }

    /** 获取header高度 */
    public float getHeaderHeight() {
        return headerHeight;
    }

    /** 移动滚动条 */
    private void animateScroll(int startX, int startY, int dX, float dY) {
        if (!scroller.isFinished()) {
            scroller.forceFinished(true);
        }
        scroller.startScroll(startX, startY, dX, (int) dY, SCROLL_DURATION);
        // postInvalidate makes the view draw again, which calls computeScroll for the first frame.
        postInvalidate();
    }

    /** 主动拖动之后的惯性效果 */
    @Override
    public void computeScroll() {
        super.computeScroll();
        if (scroller.computeScrollOffset()) {
            pullDistance = scroller.getCurrY();
            // When a DROPDOWN_UPDATE header collapses to zero, it is pinned at 0 and the
            // HeaderStateListener is told; XListView uses that call to re-place the footer.
            if (this.headerState == State.DROPDOWN_UPDATE) {
                if (pullDistance <= 0) {
                    if (!scroller.isFinished()) {
                        scroller.forceFinished(true);
                    }
                    pullDistance = 0;
                    if (headerListener != null) {
                        headerListener.onStateChanged(this, this.headerState);
                    }
                }
            } else if (this.headerState == State.RELEASE_UPDATE) {
                // A release in RELEASE_UPDATE scrolls toward headerHeight. The first frame at or
                // below that height starts refreshing and pins the header fully open.
                if (pullDistance <= headerHeight) {
                    if (!scroller.isFinished()) {
                        scroller.forceFinished(true);
                    }
                    headerState = State.UPDATING;
                    onRefreshing(this);
                    pullDistance = headerHeight;
                    if (refreshListener != null) {
                        refreshListener.onRefresh();
                    }
                }
            } else if (headerState == State.UPDATING) {
                // An UPDATING header scrolled to zero only gets onReset; its state is not changed
                // here.
                if (pullDistance <= 0) {
                    onReset(this);
                }
            }
            removeCallbacks(postRunnable);
            post(postRunnable);
        }
    }

    /** 释放touch */
    public void onTouchRelease() {
        // The header collapses to zero only if the last touch was a release. The state becomes
        // DROPDOWN_UPDATE either way, so the collapse ends through the DROPDOWN_UPDATE branch of
        // computeScroll.
        if (touchAction == MotionEvent.ACTION_UP || touchAction == MotionEvent.ACTION_OUTSIDE || touchAction == MotionEvent.ACTION_CANCEL) {
            onPullStart();
            animateScroll(0, (int) pullDistance, 0, -(int) pullDistance);
        }
        headerState = State.DROPDOWN_UPDATE;
    }

    /** 处理下拉事件 */
    public void onPull(int touchAction, float deltaY) {
        this.touchAction = touchAction;
        pullDistance += deltaY;
        // The clamp keeps the pull distance at or above zero.
        if (pullDistance < 0)
            pullDistance = 0;
        if (!scroller.isFinished()) {
            scroller.forceFinished(true);
        }
        boolean release = touchAction == MotionEvent.ACTION_UP || touchAction == MotionEvent.ACTION_CANCEL || touchAction == MotionEvent.ACTION_OUTSIDE;
        if (this.headerState == State.DROPDOWN_UPDATE) {
            // Reaching headerHeight arms the refresh. With headerHeight 120, a pull of 130 moves
            // to RELEASE_UPDATE, and a release then scrolls by -10 back to 120.
            if (pullDistance >= headerHeight) {
                headerState = State.RELEASE_UPDATE;
                this.onReadyToRelease(this);
            } else if (release) {
                animateScroll(0, (int) pullDistance, 0, -pullDistance);
            }
        } else if (headerState == State.RELEASE_UPDATE) {
            // Sliding back under the threshold while still touching cancels the armed refresh.
            if (!release && pullDistance < headerHeight) {
                this.headerState = State.DROPDOWN_UPDATE;
                this.onReset(this);
            }
            if (release) {
                animateScroll(0, (int) pullDistance, 0, headerHeight - pullDistance);
            }
        } else if (headerState == State.UPDATING) {
            // While refreshing, an over-pull above the header height settles back to it; a smaller
            // pull stays where it is.
            if (release && pullDistance > headerHeight) {
                animateScroll(0, (int) pullDistance, 0, headerHeight - pullDistance);
            }
        }

        removeCallbacks(postRunnable);
        post(postRunnable);
    }

    /** 测量 */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        // On the first pass the header only learns its size and measures 0 high; later passes use
        // pullDistance.
        if (pullRefreshEnabled && headerHeight <= 0) {
            measureLayout(width, height, measureSize);
            headerWidth = measureSize.x;
            headerHeight = measureSize.y;
            setMeasuredDimension(headerWidth, 0);
        } else {
            setMeasuredDimension(width, (int) pullDistance);
        }
    }

    /** 停止刷新 */
    public void stopRefresh() {
        // refreshPending is raised and the stop is delayed by 750 ms. Calling again restarts the
        // wait.
        refreshPending = true;
        removeCallbacks(delayedStopRunnable);
        postDelayed(delayedStopRunnable, 500 + 250);
    }

    /** 延时停止刷新 */
    public void stopRefreshAfter(int delay) {
        // Same as stopRefresh, but with the caller's delay; either call replaces a pending stop.
        refreshPending = true;
        removeCallbacks(delayedStopRunnable);
        postDelayed(delayedStopRunnable, delay);
    }

    /** 重置状态 */
    public void resetState() {
        // Back to an idle, fully collapsed header; a running animation is dropped.
        if (!scroller.isFinished()) {
            scroller.forceFinished(true);
        }
        pullDistance = 0;
        headerState = State.DROPDOWN_UPDATE;
        onReset(this);
        removeCallbacks(postRunnable);
        post(postRunnable);
    }

    protected abstract void onPullStart();
    protected abstract void measureLayout(int width, int height, Point measureSize);
    protected abstract void onReadyToRelease(XHeader footerView);
    protected abstract void onReset(XHeader footerView);
    protected abstract void onRefreshing(XHeader footerView);

    public enum State {
        DROPDOWN_UPDATE,
        RELEASE_UPDATE,
        UPDATING
    }

}
