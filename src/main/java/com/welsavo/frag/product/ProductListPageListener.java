/*
 * Pull-to-refresh resets page to 0. Load-more advances it by one before starting the background
 * load, so the reply is appended.
 */
package com.welsavo.frag.product;

import com.lorroria.RefreshListener;

class ProductListPageListener implements RefreshListener {
	final ProductListFragment owner;

	ProductListPageListener(ProductListFragment owner) {
		this.owner = owner;
	}

	@Override
	public void onRefresh() {
		owner.page = 0;
		owner.startDelayedLoad(1);
	}

	@Override
	public void onLoadMore() {
		owner.page++;
		owner.startDelayedLoad(2);
	}

}
