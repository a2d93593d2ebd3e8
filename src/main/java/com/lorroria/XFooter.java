/*
 * Implements a pull-up footer whose measured height is its pull distance, truncated, so growing
 * that distance reveals it and shrinking it hides it. Touch input reaches onPull, which moves the
 * distance and, on release, starts a 500 ms linear scroll. computeScroll hands each scroll frame
 * to updateScrollFrame, which advances the state, starts loading through the RefreshListener and
 * notifies the FooterListener. finishLoad ends a load and picks the next state. These paths
 * request a redraw through scheduleLayout, whose posted RefreshRunnable re-measures the footer.
 * Subclasses supply measureLayout and the per-state visual hooks.
 */
package com.lorroria;

import android.content.Context;
import android.graphics.Point;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.Scroller;

public abstract class XFooter extends ViewGroup {

	/** 常量 */
	public static final String TAG = XFooter.class.getSimpleName();
	protected static final float DEFAULT_RATIO = 1.0f;
	private static final int SCROLL_DURATION = 500;

	/** 外部提供的监听器 */
	protected RefreshListener mRefreshListener;
	protected FooterListener mFooterListener;

	/** 对外属性 */
	protected boolean pullLoadEnabled = true;

	/** 内部属性 */
	protected int viewWidth = 0;
	protected int footerHeight = 0;
	/**
	 * Resting floor for pullDistance: onPull never lets the distance drop below it, and settling
	 * animations end on it.
	 */
	protected float baseY = DEFAULT_RATIO;
	protected float pullDistance = 0;

	/** 内部变量 */
	protected int touchAction = 0;
	protected State footerState = State.GET_MORE;
	private Point measureSize = new Point();
	/**
	 * scroller drives release and settle animations; autoScroller only moves baseY itself, through
	 * startAuxScroll and updateAuxScroll.
	 */
	private Scroller scroller = null;
	private Scroller autoScroller = null;

	public XFooter(Context context) {
		super(context);
		initScrollers(context, null, 0);
	}

	public XFooter(Context context, AttributeSet attrs) {
		super(context, attrs);
		initScrollers(context, attrs, 0);
	}

	public XFooter(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initScrollers(context, attrs, defStyle);
	}

	private void initScrollers(Context context, AttributeSet attrs, int defStyle) {
		scroller = new Scroller(context, new LinearInterpolator());
		autoScroller = new Scroller(context, new LinearInterpolator());
	}

	@Override
	protected Parcelable onSaveInstanceState() {
		return super.onSaveInstanceState();
	}

	@Override
	protected void onRestoreInstanceState(Parcelable state) {
		super.onRestoreInstanceState(state);
	}

	/** 设置刷新监听器 */
	public void setRefreshListener(RefreshListener refreshListener) {
		mRefreshListener = refreshListener;
	}

	/** 设置FooterListener */
	public void setFooterListener(FooterListener listener) {
		mFooterListener = listener;
	}

	/** 获取footer状态 */
	public State getFooterState() {
		return footerState;
	}

	/** 获取下拉距离 */
	protected float getPullDistance() {
		return pullDistance;
	}

	/** 获取footer高度 */
	protected float getFooterHeight() {
		return footerHeight;
	}

	/** 获取基准线 */
	protected float getBaseY() {
		return baseY;
	}

	/**
	 * Non-positive values fall back to 1.0. For example, setBaseY(0) gives 1.0 and setBaseY(240)
	 * gives 240.
	 */
	public void setBaseY(int _b) {
		if(_b<=0) {
			baseY = DEFAULT_RATIO;
		} else {
			baseY = _b;
		}
	}

	/** 设置是否可以上拉加载 */
	public void setPullLoadEnabled(boolean pullLoadEnabled) {
		this.pullLoadEnabled = pullLoadEnabled;
	}

	/** 让Runable重绘 */
	public void scheduleLayout() {
		// Removing a pending copy first keeps at most one RefreshRunnable queued, however often
		// this is called.
		removeCallbacks(postRunnable);
		post(postRunnable);
	}

	/** 加载完成并刷新 */
	public void finishLoad(boolean hasMoreData) {
		// The footer is pulled back only when the last recorded touch was a release; while a
		// finger is still down, it stays where it was dragged.
		if (touchAction == MotionEvent.ACTION_UP || touchAction == MotionEvent.ACTION_OUTSIDE || touchAction == MotionEvent.ACTION_CANCEL) {
			// The scroll ends at baseY. With pullDistance 300 and baseY 100, dy is 200, so the
			// scroll runs from 300 down to 100.
			int dy = Math.abs((int) (pullDistance - baseY));
			animateScroll(0, (int) pullDistance, 0, -dy);
			scheduleLayout();
		}

		// The state is set before any scroll frame runs. LOADED therefore makes reaching baseY
		// reset the footer to GET_MORE instead of starting another load at the threshold.
		if (hasMoreData) {
			if (pullDistance > baseY) {
				footerState = State.LOADED;
				onLoaded();
			} else {
				footerState = State.GET_MORE;
				onReset(this);
			}
		} else {
			footerState = State.NO_MORE;
			onNoMore();
		}
	}

	/** 处理下拉事件 */
	public void onPull(int touchAction, float deltaY) {
		this.touchAction = touchAction;
		pullDistance += deltaY;
		// The clamp keeps the distance at or above the floor, whatever the sign of deltaY.
		if (pullDistance < baseY)
			pullDistance = baseY;
		
		// A new drag takes over from any running animation.
		if (!scroller.isFinished()) {
			scroller.forceFinished(true);
		}
		if (!autoScroller.isFinished()) {
			autoScroller.forceFinished(true);
		}
		
		if(pullLoadEnabled) {
			boolean up = false;
			if (touchAction == MotionEvent.ACTION_UP || touchAction == MotionEvent.ACTION_OUTSIDE || touchAction == MotionEvent.ACTION_CANCEL) {
				up = true;
			}
	
			if (footerState == State.GET_MORE) {
				// Pulled past the load threshold baseY + footerHeight, the footer scrolls back to
				// it, and updateScrollFrame starts loading when a frame reaches it. Example: baseY
				// 100, footerHeight 80 and a pull of 250 give dy 70.
				if (up && baseY + footerHeight < pullDistance) {
					int dy = (int) (pullDistance - baseY - footerHeight);
					animateScroll(0, (int) pullDistance, 0, -dy);
				} else if (up && baseY <= pullDistance && pullDistance <= baseY + footerHeight) {
					// A short pull is marked LOADED before scrolling back to baseY. This keeps the
					// GET_MORE branch of updateScrollFrame from starting a load on the way down;
					// reaching baseY then resets the footer to GET_MORE.
					footerState = State.LOADED;
					int dy = (int) (pullDistance - baseY);
					animateScroll(0, (int) pullDistance, 0, -dy);
				}
			} else if (footerState == State.LOADING) {
				// 正在上拉加载状态
				if (up) {
					// While loading, a release settles back at the threshold, where the LOADING
					// branch of updateScrollFrame leaves the footer.
					int dy = (int) (pullDistance - baseY - footerHeight);
					animateScroll(0, (int) pullDistance, 0, -dy);
				}
			} else if (footerState == State.LOADED) {
				// When the finger pushes the footer back to its floor, it resets at once, without
				// animating.
				if (pullDistance <= baseY) {
					pullDistance = baseY;
					if (footerState == State.LOADED) {
						onReset(this);
						footerState = State.GET_MORE;
					}
				} else {
					// 加载完成状态
					if (up) {
						int dy = (int) (pullDistance - baseY);
						animateScroll(0, (int) pullDistance, 0, -dy);
					}
				}
			} else if (footerState == State.NO_MORE) {
				if (up) {
					int dy = (int) (pullDistance - baseY);
					animateScroll(0, (int) pullDistance, 0, -dy);
				}
			}
		} else {
			// With loading disabled, the scroll targets zero.
			animateScroll(0, (int) pullDistance, 0, -pullDistance);
		}

		scheduleLayout();
	}

	/** 移动滚动条 */
	private void animateScroll(int startX, int startY, int dx, float dy) {
		if (!scroller.isFinished()) {
			scroller.forceFinished(true);
		}
		// Frames are consumed in computeScroll. The callers' scheduleLayout is what triggers the
		// redraw that runs it.
		scroller.startScroll(startX, startY, dx, (int) dy, SCROLL_DURATION);
	}

	/** 主动拖动之后的惯性效果 */
	@Override
	public void computeScroll() {
		super.computeScroll();
		// Both scrollers can advance in the same frame; each reports its own progress.
		if (scroller.computeScrollOffset()) {
			updateScrollFrame();
		}
		if (autoScroller.computeScrollOffset()) {
			updateAuxScroll();
		}
	}

	/** 更新Frame */
	protected void updateScrollFrame() {
		pullDistance = scroller.getCurrY();
		if (footerState == State.GET_MORE) {
			if (pullDistance <= baseY + footerHeight) {
				// Crossing the threshold while scrolling back starts a load. The scroll stops, the
				// distance is pinned at the threshold, onLoading runs, and the RefreshListener's
				// onLoadMore is called.
				footerState = State.LOADING;

				if (!scroller.isFinished()) {
					scroller.forceFinished(true);
				}

				pullDistance = baseY + footerHeight;
				onLoading();
				if (mRefreshListener != null) {
					mRefreshListener.onLoadMore();
				}
			}
		} else if (footerState == State.LOADING) {
			// 正在上拉加载状态
		} else if (footerState == State.LOADED || footerState == State.NO_MORE) {
			// Reaching the floor ends the settle. Only LOADED goes back to GET_MORE; NO_MORE
			// stays.
			if (pullDistance <= baseY) {
				if (!scroller.isFinished()) {
					scroller.forceFinished(true);
				}
				pullDistance = baseY;
				if (footerState == State.LOADED) {
					onReset(this);
					footerState = State.GET_MORE;
				}

				// With a FooterListener, a true canLoadMore starts shrinking baseY to zero over
				// 500 ms; otherwise the scroll stops and the listener is told the footer has
				// settled.
				if (mFooterListener != null) {
					if (mFooterListener.canLoadMore(this)) {
						startAuxScroll((int) baseY, -(int) baseY);
					} else {
						if (!scroller.isFinished()) {
							scroller.forceFinished(true);
						}
						mFooterListener.onFooterStateChanged(this, footerState);
					}
				}
			}
		}
		scheduleLayout();
	}

	/** 开始自动滚动，配合canLoadMore()方法使用 */
	protected void startAuxScroll(int startY, int dY) {
		if (!autoScroller.isFinished()) {
			autoScroller.forceFinished(true);
		}

		// Math.abs of the positive constant leaves 500 ms.
		float duration = Math.abs(SCROLL_DURATION);
		autoScroller.startScroll(0, startY, 0, dY, (int) duration);
	}

	/** 更新自动滚动数据，配合canLoadMore()方法使用 */
	protected void updateAuxScroll() {
		// baseY follows the auxiliary scroll, and pullDistance shifts by the same amount, so the
		// gap between them is kept. For example, baseY moving from 120 to 90 takes 30 off
		// pullDistance.
		if (mFooterListener.canLoadMore(this)) {
			float realBaseY = baseY;
			baseY = autoScroller.getCurrY();
			pullDistance = pullDistance - (realBaseY - baseY);
		}
		scheduleLayout();
	}

	/** 测量 */
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int width = MeasureSpec.getSize(widthMeasureSpec);
		int height = MeasureSpec.getSize(heightMeasureSpec);

		// footerHeight is read from measureLayout only while it is still unset; later passes apply
		// only pullDistance.
		if (pullLoadEnabled && footerHeight <= 0) {
			measureLayout(width, height, measureSize);
			viewWidth = measureSize.x;
			footerHeight = measureSize.y;
			setMeasuredDimension(viewWidth, (int) pullDistance);
		} else {
			setMeasuredDimension(width, (int) pullDistance);
		}
	}

	protected abstract void onLoading();
	protected abstract void measureLayout(int width, int height, Point measureSize);
	protected abstract void onReset(XFooter footerView);
	protected abstract void onLoaded();
	protected abstract void onNoMore();

	/** 重新布局并重绘的任务 */
	Runnable postRunnable = new RefreshRunnable(this);

	public enum State {
		GET_MORE, // 可以上拉加载
		LOADING, // 正在上拉加载
		LOADED, // 加载完成
		NO_MORE
		// 没有更多数据
	}

}
