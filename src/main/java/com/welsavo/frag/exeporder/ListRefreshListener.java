/*
 * Maps pull-to-refresh to page 0 and load-more to the next page, then has ListFragment2 request
 * that page.
 */
package com.welsavo.frag.exeporder;

import com.lorroria.RefreshListener;

class ListRefreshListener implements RefreshListener {

    final ListFragment2 owner;

    ListRefreshListener(ListFragment2 callback) {
        owner = callback;
    }

    @Override
    public void onRefresh() {
    	owner.page = 0;
        owner.requestPage();
    }

    @Override
    public void onLoadMore() {
    	owner.page ++;
        owner.requestPage();
    }

}
