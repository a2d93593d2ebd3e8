/*
 * Maps XListView refresh to reloading page 0 and load-more to fetching the next page.
 */
package com.welsavo.frag.moneylist;

import com.lorroria.RefreshListener;

class InvestRecordListListener implements RefreshListener {
    final InvestRecordFragment fragment;

    InvestRecordListListener(InvestRecordFragment f) {
        this.fragment = f;
    }

    @Override
    public void onRefresh() {
        // Re-enables load-more before reloading, since reaching the last page earlier may have
        // disabled it.
        fragment.listView.finishLoadMore(true);
        fragment.pageNo = 0;
        fragment.loadRecords();

    }

    @Override
    public void onLoadMore() {
        fragment.pageNo++;
        fragment.loadRecords();
    }
}
