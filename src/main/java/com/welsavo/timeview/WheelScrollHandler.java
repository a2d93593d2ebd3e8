/*
 * Drives wheel animation. Each message advances the wheel's scroller one step and scrolls the
 * wheel by the change. It then posts itself again until the scroller finishes.
 */
package com.welsavo.timeview;

import android.os.Handler;
import android.os.Message;

/**
 * 滚轮滚动动画处理
 */
class WheelScrollHandler extends Handler {
	final WheelView wheel;

	WheelScrollHandler(WheelView wheelview) {
		super();
		wheel = wheelview;
	}

	@Override
	public void handleMessage(Message message) {
		wheel.scroller.computeScrollOffset();
		int currY = wheel.scroller.getCurrY();
		// The delta is last minus current: moving from 100 to 80 scrolls the wheel by 20.
		int i = wheel.lastScrollY - currY;
		wheel.lastScrollY = currY;
		if (i != 0) {
			wheel.doScroll(i);
		}
		if (Math.abs(currY - wheel.scroller.getFinalY()) < 1) {
			wheel.scroller.getFinalY();
			wheel.scroller.forceFinished(true);
		}
		if (!wheel.scroller.isFinished()) {
			wheel.animationHandler.sendEmptyMessage(message.what);
		} else if (message.what == 0) {
			wheel.justify();
		} else {
			wheel.finishScrolling();
		}
	}
}
