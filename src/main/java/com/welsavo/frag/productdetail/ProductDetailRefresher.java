/*
 * Links the pull layout to the product detail fragment: a refresh reloads all data and load-more
 * does nothing.
 */
package com.welsavo.frag.productdetail;

import com.lorroria.RefreshListener;

class ProductDetailRefresher implements RefreshListener {
	final ProductDetailFragment2 fragment;

	ProductDetailRefresher(ProductDetailFragment2 f) {
		fragment = f;
	}

	@Override
	public void onRefresh() {
		fragment.loadData();
	}

	@Override
	public void onLoadMore() {
	}
}
