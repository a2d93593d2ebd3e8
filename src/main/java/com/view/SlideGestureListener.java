/*
 * Feeds touch gestures into a slide holder's shared state. A down resets the drag flags; the first
 * scroll from the closed or open state starts a drag and captures content only when horizontal
 * motion dominates. Later scrolls in the dragging state move the offset, and a fling records
 * whether release should open or close.
 */
package com.view;

import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * 手势监听
 *
 */
class SlideGestureListener extends GestureDetector.SimpleOnGestureListener {
	/** 布局视图 */
	final SlideHolder holder;

	SlideGestureListener(final SlideHolder holder) {
		this.holder = holder;
	}
	/** 手指按下*/
	@Override
	public boolean onDown(MotionEvent e) {
		//设置不拖动状态，同时不释放手指
		holder.dragInProgress = false;
		holder.animateOnRelease = false;

		// Returning true is needed for GestureDetector to deliver the following scroll and fling
		// events.
		return true;
	}

	/**  在屏幕上拖动事件。 */
	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
		//关闭(0)或打开(2)状态，切换到拖动
		if ((holder.state == 0 || holder.state == 2) && !holder.dragInProgress) {
			holder.dragInProgress = true;
			//获取滑动的X,y之间的大小，然后判断是否为拖动状态
			if (Math.abs(distanceX) > Math.abs(distanceY)) {
				holder.captureContent();
			}
		}

		//是否拖动(1)
		else if (holder.state == 1) {
			// distanceX is the previous x minus the current x, so subtracting it moves the offset
			// with the finger; a 12 px move right gives distanceX -12 and offset +12.
			holder.offset -= distanceX;
			if (!holder.isMidSlide()) {
				holder.settleToNearest();
			}
		}
		//返回拖动状态
		return holder.state == 1;
	}



	/**  在屏幕上抛动事件。 */
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {

		holder.animateOnRelease = true;

		//如果大于0，那么打开
		if (velocityX > 0) {
			holder.openedOnRelease = true;
		}
		//否则关闭
		else {
			holder.openedOnRelease = false;
		}
		// The fling is not consumed; it only sets the release flags for later handling.
		return false;
	}

}
