package com.welsavo.frag.redgift;

import com.lorroria.RefreshListener;

class ReceivedPageListener implements RefreshListener {
	final ReceivedGiftFragment fragment;
	ReceivedPageListener(ReceivedGiftFragment fragment1){
		fragment = fragment1;
	}

	@Override
	public void onRefresh() {
		fragment.loadPage(ReceivedGiftFragment.LOAD_REFRESH);
		fragment.page = 0;
	}

	@Override
	public void onLoadMore() {
		// page is advanced before the request starts, so the request asks for the next page.
		fragment.page++;
		fragment.loadPage(ReceivedGiftFragment.LOAD_MORE);
	}
}
