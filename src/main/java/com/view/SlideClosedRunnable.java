/*
 * Runs once closing has finished: it marks the holder closed (state 0) and hides its content view.
 */
package com.view;

import android.view.View;

/**
 * 关闭后调用
 *
 */
class SlideClosedRunnable implements Runnable {

	/** 布局视图 */
	final SlideHolder holder;

	SlideClosedRunnable(SlideHolder holder) {
		this.holder = holder;
	}
	public void run() {
		// 0: 关闭状态
		holder.state = 0;
		holder.contentView.setVisibility(View.GONE);
	}
}
