/*
 * Handles the pull-to-refresh gesture of the transfer detail page: onRefresh prepares a product
 * detail loader keyed by the fragment's projId and reloads the first page of invest records, while
 * onLoadMore does nothing.
 */
package com.welsavo.frag.transferdetail;

import com.welsavo.App;
import com.lorroria.RefreshListener;

import java.util.HashMap;

class TransferDetailRefreshListener implements RefreshListener {
    final ProductTransferDetailFragment fragment;

    TransferDetailRefreshListener(ProductTransferDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore() {
    }

    @Override
    public void onRefresh() {
        HashMap<String, String> params = new HashMap<String, String>();
        // projId is read when the refresh runs, so it must be set on the fragment beforehand.
        params.put("proinfoId", fragment.projId);
        final ProductDetailLoader pdLoader = new ProductDetailLoader(fragment, fragment.getChildFragmentManager(),
                fragment.getActivity());
        pdLoader.setParams(params);

        // Invest records are reloaded through the fragment so the request writes its result back
        // into it.
        fragment.loadInvestRecords();

        HashMap<String, String> dateParams = new HashMap<String, String>();
        if (App.currentUser != null) {
            dateParams.put("sessionId", App.currentUser.sessionId);
            dateParams.put("vacode", App.currentUser.vacode());
        } else {
            dateParams.put("sessionId", "");
        }
        dateParams.put("orderId", fragment.orderId);
        dateParams.put("projId", fragment.projId);
    }
}
