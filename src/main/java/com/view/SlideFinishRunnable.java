/*
 * Task that closes the slide holder at once through closeImmediately.
 */
package com.view;

/**
 * 终止操作
 *
 */
class SlideFinishRunnable implements Runnable {
	/** 布局视图 */
	final SlideHolder holder;

	SlideFinishRunnable(SlideHolder holder) {
		this.holder = holder;
	}
	public void run() {
		holder.closeImmediately();
	}
}
