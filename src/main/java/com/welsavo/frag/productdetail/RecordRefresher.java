/*
 * Maps list gestures to paging: a refresh returns to page 0, and a load-more moves to the next
 * page before loading.
 */
package com.welsavo.frag.productdetail;

import com.lorroria.RefreshListener;

class RecordRefresher implements RefreshListener {
	final InvestRecordFragment2 fragment;

	RecordRefresher(InvestRecordFragment2 f) {
		fragment = f;
	}

	@Override
	public void onRefresh() {
		fragment.pageIndex = 0;
		fragment.loadRecords(InvestRecordFragment2.MODE_REFRESH);
	}

	@Override
	public void onLoadMore() {
		fragment.pageIndex++;
		fragment.loadRecords(InvestRecordFragment2.MODE_LOAD_MORE);
	}
}
