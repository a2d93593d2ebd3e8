/*
 * Maps a pull to pageIndex 0 and a load-more to the next page, so dispatchData later picks replace
 * or append.
 */
package com.welsavo.frag.moneylist;

import com.lorroria.RefreshListener;

class MoneyListPullListener implements RefreshListener {
	final MoneyListFragment fragment;

	MoneyListPullListener(MoneyListFragment fragment){
		this.fragment = fragment;
	}
	@Override
	public void onRefresh() {
		fragment. pageIndex = 0;
		fragment. loadData(1);
	}
	@Override
	public void onLoadMore() {
		fragment. pageIndex++;
		fragment.loadData(2);
	}

}
