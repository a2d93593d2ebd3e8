/*
 * Connects XListView gestures to paging. A refresh sets page back to 0 and a load-more adds one to
 * it. Both then call loadPage, which reads page.
 */
package com.welsavo.frag.myexepgift;

import com.lorroria.RefreshListener;

class GiftListRefreshListener implements RefreshListener {

	final GiftListFragment fragment;

	GiftListRefreshListener(GiftListFragment fragment) {
		this.fragment = fragment;
	}

	@Override public void onRefresh() {
		fragment.page = 0;
		fragment.loadPage();
	}

	@Override public void onLoadMore() {
		fragment.page++;
		fragment.loadPage();
	}
}
