/*
 * Connects the list's refresh and load-more gestures to FundsDetailFragment. Refresh resets its
 * page to 0 and load-more increments it first; both pick the all-types or typed loader from the
 * fragment's type.
 */
package com.welsavo.frag.bankauth;

import com.lorroria.RefreshListener;

class PagingListener implements RefreshListener {
    final FundsDetailFragment fragment;

    PagingListener(FundsDetailFragment fragment) {this.fragment = fragment;}

    @Override
    public void onRefresh() {
        fragment.page = 0;
        if (fragment.type == FundsDetailFragment.TYPE_ALL) {
            fragment.loadPage(fragment.page);
        } else {
            fragment.loadTypedPage(fragment.page);
        }
    }

    @Override
    public void onLoadMore() {
        if (fragment.type == FundsDetailFragment.TYPE_ALL) {
            fragment.loadPage(++fragment.page);
        } else {
            fragment.loadTypedPage(++fragment.page);
        }
    }
}
