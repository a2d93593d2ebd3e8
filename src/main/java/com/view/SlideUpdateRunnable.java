/*
 * Task that starts the holder's opening animation through animateOpen.
 */
package com.view;

/**
 * 更新打开动画
 *
 */
class SlideUpdateRunnable implements Runnable {
	/** 布局视图 */
	final SlideHolder holder;

	SlideUpdateRunnable(SlideHolder holder) {
		this.holder = holder;
	}

	public void run() {
		holder.animateOpen();
	}
}
