package com.welsavo.frag.home;

import com.lorroria.RefreshListener;

/** Pull-down reloads the transfer's detail; there is nothing to load more. */
class TransferDetailPullListener implements RefreshListener {
	final TransferDetailFragment owner;

	TransferDetailPullListener(TransferDetailFragment owner) {
		this.owner = owner;
	}

	@Override
	public void onRefresh() {
		owner.loadDetail();
	}

	@Override
	public void onLoadMore() {
	}
}
