/*
 * Turns the list's refresh and load-more gestures into page loads on FinancingListFragment:
 * refresh restarts at page 0, load-more advances one page.
 */
package com.welsavo.frag.apply;

import com.lorroria.RefreshListener;

class PagingListener implements RefreshListener {
    final FinancingListFragment owner;

    PagingListener(FinancingListFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onRefresh() {
        // The list requests compare pageIndex in onRequestFinish, so it is changed before the load
        // starts.
        owner.pageIndex = 0;

        if (owner.tabIndex == 0) {
            owner.loadPage();
        } else {
            owner.loadPage2();
        }
    }

    @Override
    public void onLoadMore() {
        owner.pageIndex++;

        // Tab 0 loads through loadPage, and every other tab through loadPage2.
        if (owner.tabIndex == 0) {
            owner.loadPage();
        } else {
            owner.loadPage2();
        }
    }
}
