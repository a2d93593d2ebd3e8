/*
 * Pull-to-refresh and load-more handler for the product list. Refresh resets pageIndex to 0 and
 * posts again, and load-more adds one and posts. ProductListRequest then uses that index to
 * replace or append items.
 */
package com.welsavo.frag;

import com.welsavo.net.params.ApiParams;
import com.lorroria.RefreshListener;

class ProductListRefreshListener implements RefreshListener {
	final ProductListFragment fragment;

	ProductListRefreshListener(ProductListFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onRefresh() {
		// Reset before posting, so the response replaces the list instead of appending to it.
		this.fragment.pageIndex = 0;

		this.fragment.request.post(ApiParams.proInfoUrl,
				ApiParams.pagingParams(10, this.fragment.pageIndex));
		// The list's indicators end right after the post, not when the response arrives.
		this.fragment.productList.onPullRelease();
	}

	@Override
	public void onLoadMore() {
		this.fragment.pageIndex = (1 + this.fragment.pageIndex);

		this.fragment.request.post(ApiParams.proInfoUrl,
				ApiParams.pagingParams(10, this.fragment.pageIndex));
		this.fragment.productList.finishLoadMore(true);
	}
}
