/*
 * Turns XListView pull events into page loads. Refresh sets page to 0 and load-more increments it
 * before calling loadPage, so LoadPageTask reads the updated page.
 */
package com.welsavo.frag.redgift;

import com.lorroria.RefreshListener;

class ReceivedPageListener implements RefreshListener {
	final ReceivedGiftFragment fragment;
	ReceivedPageListener(ReceivedGiftFragment fragment1){
		fragment = fragment1;
	}

	@Override
	public void onRefresh() {
		fragment.page = 0;
		fragment.loadPage(ReceivedGiftFragment.LOAD_REFRESH);
	}

	@Override
	public void onLoadMore() {
		fragment.page++;
		fragment.loadPage(ReceivedGiftFragment.LOAD_MORE);
	}
}
