/*
 * Forwards a pull-down refresh to AccountFragment.refreshData; pulling up to load more does
 * nothing.
 */
package com.welsavo.frag.home;

class AccountPullListener implements com.lorroria.RefreshListener {
    final AccountFragment fragment;
    
    AccountPullListener(AccountFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public void onLoadMore() {}
    
    @Override
    public void onRefresh() {
        fragment.refreshData();
    }
}
