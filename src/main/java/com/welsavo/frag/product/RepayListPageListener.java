/*
 * Pull-to-refresh resets page to 0. Load-more advances it by one before starting the delayed load,
 * so the reply is appended.
 */
package com.welsavo.frag.product;

import com.lorroria.RefreshListener;

class RepayListPageListener implements RefreshListener {
	final RepayListFragment owner;

	RepayListPageListener(RepayListFragment owner) {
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
