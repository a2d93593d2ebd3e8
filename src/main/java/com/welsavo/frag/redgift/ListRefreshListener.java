/*
 * Turns the list's pull-to-refresh and load-more gestures into page loads for
 * MyUnopenedRedGiftFragment.
 */
package com.welsavo.frag.redgift;

import com.lorroria.RefreshListener;

class ListRefreshListener implements RefreshListener {
    final MyUnopenedRedGiftFragment fragment;

    ListRefreshListener(final MyUnopenedRedGiftFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.page = 0;
        fragment.loadPageAsync(MyUnopenedRedGiftFragment.MODE_REFRESH);
    }

    @Override
    public void onLoadMore() {
        // The page is bumped before the load starts, so LoadPageTask2 asks for the next page, e.g.
        // 1 after the first page 0.
        fragment.page++;
        fragment.loadPageAsync(MyUnopenedRedGiftFragment.MODE_LOAD_MORE);
    }
}
