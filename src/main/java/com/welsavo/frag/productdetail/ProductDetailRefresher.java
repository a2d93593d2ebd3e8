package com.welsavo.frag.productdetail;

import com.lorroria.RefreshListener;

/**
 * Routes pull-to-refresh to loadData; loadMore does nothing on this screen.
 */
class ProductDetailRefresher implements RefreshListener {
	final ProductDetailFragment2 fragment;

	ProductDetailRefresher(ProductDetailFragment2 f) {
		fragment = f;
	}

	@Override
	public void refresh() {
		fragment.loadData();
	}

	@Override
	public void loadMore() {
	}
}
