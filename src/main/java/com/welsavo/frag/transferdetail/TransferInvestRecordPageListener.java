/*
 * A refresh turns load more back on, resets page to 0 and loads. A load more advances page by one
 * before loading, e.g. from 1 to 2.
 */
package com.welsavo.frag.transferdetail;

import com.lorroria.RefreshListener;

class TransferInvestRecordPageListener implements RefreshListener {
    final TransferInvestRecordFragment fragment;

    TransferInvestRecordPageListener(TransferInvestRecordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.listView.finishLoadMore(true);
        fragment.page = 0;
        fragment.loadData();
    }

    @Override
    public void onLoadMore() {
        fragment.page += 1;
        fragment.loadData();
    }
}
