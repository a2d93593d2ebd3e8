package com.view;

import android.view.animation.Animation;

/**
 * 关闭动画结束后调用
 *
 */
class CloseAnimationListener implements Animation.AnimationListener {
	/** 布局视图 */
	final SlideHolder holder;

	CloseAnimationListener(SlideHolder holder) {
		this.holder = holder;
	}

	public void onAnimationStart(Animation animation) {
	}

	public void onAnimationRepeat(Animation animation) {
	}

	/**
	 * Puts the handle back at 0; the closed state follows through the posted runnable.
	 */
	public void onAnimationEnd(Animation animation) {
		holder.snapToClosed();
	}
}
