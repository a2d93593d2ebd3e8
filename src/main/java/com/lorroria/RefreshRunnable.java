/*
 * Posted task that re-measures and redraws the footer it was built with.
 */
package com.lorroria;

class RefreshRunnable implements Runnable {
	private final XFooter footer;

	RefreshRunnable(XFooter footer) {
		this.footer = footer;
	}

	@Override
	public void run() {
		footer.requestLayout();
		footer.invalidate();// 让footer重绘
	}
}
