package com.lorroria;

import android.view.MotionEvent;

/**
 * Posted by stopRefresh and stopRefreshAfter. A refreshing header is collapsed; an idle one is
 * opened to headerHeight and starts a refresh, which is how screens fire their first load.
 */
class DelayedStopRunnable implements Runnable {
	private final XHeader header;

	DelayedStopRunnable(XHeader header) {
		this.header = header;
	}

	@Override
	public void run() {
		if (!header.refreshPending) {
			return;
		}
		header.refreshPending = false;
		// Counts as a release, so a later onTouchRelease animates the header back to 0.
		header.touchAction = MotionEvent.ACTION_UP;
		if (header.headerState == XHeader.State.UPDATING) {
			header.onTouchRelease();
		} else {
			if (!header.scroller.isFinished()) {
				header.scroller.forceFinished(true);
			}
			// Same as the end of a released pull in computeScroll: pinned at headerHeight, UPDATING,
			// then onRefreshing and onRefresh.
			header.headerState = XHeader.State.UPDATING;
			header.pullDistance = header.headerHeight;
			header.onRefreshing(header);
			if (header.refreshListener != null) {
				header.refreshListener.onRefresh();
			}
			header.removeCallbacks(header.postRunnable);
			header.post(header.postRunnable);
		}
	}
}
