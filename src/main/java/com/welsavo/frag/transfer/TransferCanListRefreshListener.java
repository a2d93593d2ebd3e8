/*
 * Turns list gestures into loads: a refresh asks for page 0 and load-more asks for the next page.
 */
package com.welsavo.frag.transfer;

import com.lorroria.RefreshListener;

class TransferCanListRefreshListener implements RefreshListener{
	final TransferCanListFragment fragment;

	TransferCanListRefreshListener(TransferCanListFragment fragment) {
		this.fragment = fragment;
	}
	
	@Override
	public void onRefresh() {
		fragment.loadData(fragment.modeRefresh);
		// The reset comes after loadData returns; the task reads pageIndex only after its 700 ms
		// pause.
		fragment.pageIndex = 0;
	}

	@Override
	public void onLoadMore() {
		// Incremented before the load, so the task requests the following page and updateList
		// appends it.
		fragment.pageIndex++;
		fragment.loadData(fragment.modeLoadMore);
	}
}
