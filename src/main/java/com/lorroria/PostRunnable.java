package com.lorroria;

class PostRunnable implements Runnable {
	private final XHeader header;

	PostRunnable(XHeader header) {
		this.header = header;
	}

	@Override
	public void run() {
		// The header's measured height is pullDistance, so a layout pass is needed. The invalidate
		// also triggers the next computeScroll.
		header.requestLayout();
		header.invalidate();// 让header重绘
	}
}
