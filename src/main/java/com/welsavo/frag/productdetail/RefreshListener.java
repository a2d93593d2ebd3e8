/*
 * Connects the pull-down layout to the fragment: each refresh reloads the product through
 * loadData, and load-more requests are ignored.
 */
package com.welsavo.frag.productdetail;

class RefreshListener implements com.lorroria.RefreshListener {

    final ProductDetailFragment fragment;

    RefreshListener(ProductDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.loadData();
    }

    @Override
    public void onLoadMore() {
    }
}
