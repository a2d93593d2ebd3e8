/*
 * Task that opens the slide holder at once through openImmediately.
 */
package com.view;

/**
 * 开始操作
 *
 */
class SlideStartRunnable implements Runnable {
	/** 布局视图 */
	final SlideHolder holder;

	SlideStartRunnable(SlideHolder holder) {
		this.holder = holder;
	}
	public void run() {
		//立即打开
		holder.openImmediately();
	}
}
