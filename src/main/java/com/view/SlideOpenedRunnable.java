/*
 * Runs once opening has finished: it marks the holder open (state 2) and shows its content view.
 */
package com.view;

import android.view.View;

/**
 * 打开后调用
 *
 */
class SlideOpenedRunnable implements Runnable {
	/** 布局视图 */
	final SlideHolder holder;

	SlideOpenedRunnable(SlideHolder holder) {
		this.holder = holder;
	}
	public void run() {
		// 2: 打开状态
		holder.state = 2;
		holder.contentView.setVisibility(View.VISIBLE);
	}
}
