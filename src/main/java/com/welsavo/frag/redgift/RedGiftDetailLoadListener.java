/*
 * Turns the list's gestures into loads. Refresh resets page to 0 and load-more advances it, each
 * before loadData, so the task reads the new page.
 */
package com.welsavo.frag.redgift;

import com.lorroria.RefreshListener;

class RedGiftDetailLoadListener implements RefreshListener {

	final RedGiftDetailFragment owner;
	
	RedGiftDetailLoadListener(RedGiftDetailFragment fragment) {
		owner=fragment;
	}
	
	@Override
	public void onRefresh() {
		owner.page = 0;
		owner.loadData(0);
	}
	
	@Override
	public void onLoadMore() {
		owner.page++;
		owner.loadData(1);
	}
}
