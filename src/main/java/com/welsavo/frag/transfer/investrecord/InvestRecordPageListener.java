/*
 * Drives paging for InvestRecordFragment. A pull refresh resets page to 0 and a load more advances
 * it by one; each then calls loadData.
 */
package com.welsavo.frag.transfer.investrecord;

import com.lorroria.RefreshListener;

class InvestRecordPageListener implements RefreshListener {
	final InvestRecordFragment fragment;

	InvestRecordPageListener(InvestRecordFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onRefresh() {
        fragment.page = 0;
        fragment.loadData();
	}

	@Override
	public void onLoadMore() {
        fragment.page += 1;
        fragment.loadData();
	}
}
