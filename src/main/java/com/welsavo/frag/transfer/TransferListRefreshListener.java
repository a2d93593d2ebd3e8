/*
 * Maps list gestures to loads: a refresh requests page 0 and load-more requests the next page.
 */
package com.welsavo.frag.transfer;

import com.lorroria.RefreshListener;

class TransferListRefreshListener implements RefreshListener{
	final TransferListFragment fragment;

	TransferListRefreshListener(TransferListFragment fragment) {
		this.fragment = fragment;
	}
	
	@Override
	public void onRefresh() {
		fragment.loadData(fragment.modeRefresh);
		// Set after loadData returns; this works because the task reads pageIndex only after its
		// pause.
		fragment.pageIndex = 0;
	}

	@Override
	public void onLoadMore() {
		fragment.pageIndex++;
		fragment.loadData(fragment.modeLoadMore);
	}
}
