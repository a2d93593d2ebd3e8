/*
 * Connects the XListView's gestures to CustListFragment: refresh reloads from page 0 with
 * load-more enabled again, and load-more fetches the next page.
 */
package com.welsavo.frag.apply;

import com.lorroria.RefreshListener;

class CustListRefreshListener implements RefreshListener {

    final CustListFragment fragment;

    CustListRefreshListener(CustListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.listView.finishLoadMore(true);
        fragment.pageIndex = 0;
        fragment.loadData();
    }

    @Override
    public void onLoadMore() {
        // After pages 0 and 1, this asks for page 2.
        fragment.pageIndex++;
        fragment.loadData();
    }
}
