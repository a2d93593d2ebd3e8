/*
 * Task that starts the holder's closing animation through animateClose.
 */
package com.view;

/**
 * 执行关闭动画
 */
class SlideSettleRunnable implements Runnable {
	/** 布局视图 */
	final SlideHolder holder;

	SlideSettleRunnable(SlideHolder holder) {
		this.holder = holder;
	}
	public void run() {
		holder.animateClose();
	}
}
