package com.welsavo.frag.withdraw;

import com.lorroria.RefreshListener;

class HistoryRefreshListener implements RefreshListener {

	final WithdrawHistoryFragment owner;

	HistoryRefreshListener(WithdrawHistoryFragment fragment) {
		this.owner = fragment;
	}

	@Override
	public void onRefresh() {
		// Reset before loading so the handler replaces rather than appends.
		owner.pageIndex = 0;
		WithdrawHistoryFragment.requestPage(owner, WithdrawHistoryFragment.ACTION_REFRESH);
	}

	@Override
	public void onLoadMore() {
		// Advances before the request; HistoryFragmentRequest steps it back if the load fails.
		owner.pageIndex++;
		WithdrawHistoryFragment.requestPage(owner, WithdrawHistoryFragment.ACTION_LOAD_MORE);

	}
}
