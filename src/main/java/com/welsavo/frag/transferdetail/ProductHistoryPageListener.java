/*
 * A refresh starts the load before resetting page to 0, while a load more first advances page; the
 * task reads page only after its sleep.
 */
package com.welsavo.frag.transferdetail;

import com.lorroria.RefreshListener;

class ProductHistoryPageListener implements RefreshListener {
	final ProductHistoryFragment fragment;

	ProductHistoryPageListener(ProductHistoryFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onRefresh() {
		fragment.loadPage(0);
		fragment.page = 0;
	}

	@Override
	public void onLoadMore() {
		fragment.page += 1;
		fragment.loadPage(ProductHistoryFragment.TYPE_LOAD_MORE);
	}
}
