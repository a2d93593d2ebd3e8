/*
 * Turns pull-to-refresh into loading page 0 and load-more into loading the next page, using the
 * fragment's shared pageIndex.
 */
package com.welsavo.frag.bankauth;

import com.lorroria.RefreshListener;

class ListRefreshListener implements RefreshListener {
	
	final UnpaidPrincipalFragment fragment;
	
	ListRefreshListener(UnpaidPrincipalFragment fragment) {
		this.fragment = fragment;
	}
	
	@Override
	public void onRefresh() {
		fragment.pageIndex = 0;
		fragment.loadPage(fragment.pageIndex);
	}
	
	@Override
	public void onLoadMore() {
		fragment.pageIndex++;
		fragment.loadPage(fragment.pageIndex);
	}
}
