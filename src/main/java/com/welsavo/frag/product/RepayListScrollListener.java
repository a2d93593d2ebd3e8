package com.welsavo.frag.product;

import android.widget.AbsListView;

/**
 * Once the user scrolls the list, rows brought into view show their progress without replaying
 * the animation (see ProductAdapter.animateProgress).
 */
class RepayListScrollListener implements AbsListView.OnScrollListener {
	final RepayListFragment owner;

	RepayListScrollListener(RepayListFragment owner) {
		this.owner = owner;
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		if (scrollState != SCROLL_STATE_IDLE) {
			owner.adapter.animateProgress = true;
		}
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
	}
}
