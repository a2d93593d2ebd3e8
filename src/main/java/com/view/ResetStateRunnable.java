/*
 * Deferred task that clears the gesture view, redraws it, then lowers its resetScheduled flag.
 */
package com.view;

/**
 * 重置手势视图
 */
class ResetStateRunnable implements Runnable {
	/** 布局视图 */
	final GesturePwdView view;

	ResetStateRunnable(GesturePwdView view) {
		this.view = view;
	}
	public void run() {
		view.reset();
		view.invalidate();
		view.resetScheduled = false;
	}
}
