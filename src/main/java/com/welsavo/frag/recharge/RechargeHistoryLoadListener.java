/*
 * Turns XListView gestures into paging. A pull-to-refresh resets page to 0 and a load-more raises
 * it by one; loadPage then fetches that page.
 */
package com.welsavo.frag.recharge;

import com.lorroria.RefreshListener;

class RechargeHistoryLoadListener implements RefreshListener {
    final RechargeHistoryFragment owner;

    RechargeHistoryLoadListener(RechargeHistoryFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onRefresh() {
        owner.page = 0;
        owner.loadPage(RechargeHistoryFragment.TYPE_REFRESH);
    }

    @Override
    public void onLoadMore() {
        // Incremented before loadPage because the fetch task reads page when it runs.
        owner.page++;
        owner.loadPage(RechargeHistoryFragment.TYPE_LOAD_MORE);
    }
}
