/*
 * Turns pull gestures on the record list into page loads by moving InvestRecordFragment.pageIndex.
 */
package com.welsavo.frag.productdetail;

import com.lorroria.RefreshListener;

class RecordListListener implements RefreshListener {
	final InvestRecordFragment host;
	RecordListListener(InvestRecordFragment fragment){
		host = fragment;
	}
  @Override
  public void onRefresh() {
    host.loadPage(InvestRecordFragment.MODE_REFRESH);
    host.pageIndex = 0;
  }

  @Override
  public void onLoadMore() {
    // Incremented before loading, so after page 0 a load-more fetches page 1.
    host.pageIndex++;
    host.loadPage(InvestRecordFragment.MODE_LOAD_MORE);
  }
}
