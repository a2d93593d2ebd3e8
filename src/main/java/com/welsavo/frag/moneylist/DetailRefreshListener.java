/*
 * Handles pull-to-refresh for ProductDetailFragment. Each refresh reloads the record list through
 * the fragment's requestRecords, whose response is handled by TransferInvestRecordCallback. That
 * callback updates the page info and, in transfer mode, the bidder count. Load-more is not
 * handled.
 */
package com.welsavo.frag.moneylist;

import com.welsavo.App;

import java.util.HashMap;

class DetailRefreshListener implements com.lorroria.RefreshListener {

    final ProductDetailFragment fragment;

    DetailRefreshListener(ProductDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {

        HashMap<String, String> params = new HashMap<String, String>();
        params.put("proinfoId", fragment.productId);
        ProductContentCallback callback = new ProductContentCallback(fragment, fragment.getChildFragmentManager(), fragment.getActivity());
        callback.setParams(params);

        // requestRecords always asks for page 1 with 10 records, using the session id, vacode and
        // orderId the fragment holds at that moment.
        fragment.requestRecords();

        // built but never sent
        HashMap<String, String> params2 = new HashMap<String, String>();
        if (App.currentUser != null) {
            params2.put("sessionId", App.currentUser.sessionId);
            params2.put("vacode", App.currentUser.vacode());
        } else {
            params2.put("sessionId", "");
        }
        params2.put("orderId", fragment.orderId);
        params2.put("projId", fragment.productId);
    }

    @Override
    public void onLoadMore() {

    }
}
