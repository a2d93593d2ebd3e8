/*
 * Maps a pull-to-refresh to page 0 and a load-more to the next page; each is followed by a new
 * request from DetailFragment.
 */
package com.welsavo.frag.exeporder;

import com.lorroria.RefreshListener;

class DetailRefreshListener implements RefreshListener {

    final DetailFragment owner;

    DetailRefreshListener(DetailFragment callback) {
        owner = callback;
    }

    @Override
    public void onRefresh() {
        owner.page = 0;
        owner.requestDetail();
    }

    @Override
    public void onLoadMore() {
        owner.page ++;
        owner.requestDetail();
    }

}
