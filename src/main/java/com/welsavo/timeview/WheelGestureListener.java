/*
 * Turns touch gestures on a wheel into scrolling. A drag moves the wheel directly. A fling gives
 * the wheel's scroller a target and starts its animation messages.
 */
package com.welsavo.timeview;

import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * 滚轮的按下、拖动与甩动手势处理
 */
class WheelGestureListener extends GestureDetector.SimpleOnGestureListener {
	final WheelView wheel;

	WheelGestureListener(WheelView wheelview) {
		super();
		wheel = wheelview;
	}

	@Override
	public boolean onDown(MotionEvent motionevent) {
		// A touch during animation stops the scroller and drops queued messages; only then does it
		// return true and claim the gesture.
		if (wheel.isScrollingPerformed) {
			wheel.scroller.forceFinished(true);
			wheel.clearMessages();
			return true;
		}
		return false;
	}

	@Override
	public boolean onScroll(MotionEvent motionevent, MotionEvent motionevent1, float distanceX, float distanceY) {
		wheel.startScrolling();
		// distanceY is the previous position minus the current one, so it is negated to make the
		// wheel scroll with the finger.
		wheel.doScroll((int) (-distanceY));
		return true;
	}

	@Override
	public boolean onFling(MotionEvent motionevent, MotionEvent motionevent1, float velocityX, float velocityY) {
		wheel.lastScrollY = (wheel.currentItem * wheel.getItemHeight()) + wheel.scrollingOffset;
		// Cyclic wheels get bounds of plus and minus the largest int, so a fling never stops at an
		// edge.
		int max = ((wheel.isCyclic) ? 0x7fffffff : (wheel.adapter.getItemsCount() * wheel.getItemHeight()));
		int min = ((wheel.isCyclic) ? -max : 0);
		// Velocity is halved; message 0 makes the handler snap to an item when the fling ends.
		wheel.scroller.fling(0, wheel.lastScrollY, 0, (int) (-velocityY) / 2, 0, 0, min, max);
		wheel.setNextMessage(0);
		return true;
	}
}
