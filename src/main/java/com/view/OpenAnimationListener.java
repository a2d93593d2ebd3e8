package com.view;

import android.view.animation.Animation;

/**
 * 打开动画结束后调用
 *
 */
class OpenAnimationListener implements Animation.AnimationListener {
	/** 布局视图 */
	final SlideHolder holder;

	OpenAnimationListener(SlideHolder holder) {
		this.holder = holder;
	}

	public void onAnimationStart(Animation animation) {
	}

	public void onAnimationRepeat(Animation animation) {
	}

	/**
	 * Pins the handle at the open offset; the open state follows through the posted runnable.
	 */
	public void onAnimationEnd(Animation animation) {
		holder.snapToOpen();
	}
}
