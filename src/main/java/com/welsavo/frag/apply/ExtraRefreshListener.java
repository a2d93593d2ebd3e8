/*
 * Pages the extra-profit list. Pull-to-refresh re-enables load-more, resets pageIndex to 0 and
 * reloads. Load-more increments pageIndex and fetches that page.
 */
package com.welsavo.frag.apply;

import com.lorroria.RefreshListener;

class ExtraRefreshListener implements RefreshListener {

	final ProfitDetailFragment fragment;
	
	ExtraRefreshListener(ProfitDetailFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onRefresh() {
		fragment.listView.finishLoadMore(true);
		// 下拉刷新
		fragment.pageIndex = 0;
		fragment.loadExtraPage();
	}
	
	@Override
	public void onLoadMore() {
		// 上拉加载更多
		fragment.pageIndex += 1;
		fragment.loadExtraPage();
	}
}
