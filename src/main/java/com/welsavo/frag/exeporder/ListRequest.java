/*
 * Receives the order-list reply for one ListFragment2 and passes successful data to it.
 */
package com.welsavo.frag.exeporder;

import android.app.Activity;
import android.support.v4.app.FragmentManager;

import com.welsavo.entities.ExepOderVo;
import com.welsavo.net.ReqResult;
import com.welsavo.net.product.TicketOrderListRequest;
import com.welsavo.util.ToastUtils;

class ListRequest extends TicketOrderListRequest {

    final ListFragment2 owner;

    public ListRequest(ListFragment2 callback, FragmentManager cm, Activity lifecycle) {
        super(cm, lifecycle);
        owner = callback;
    }

    @Override
    protected void handleSuccess(FragmentManager cm, Activity lifecycle, ReqResult<ExepOderVo> result) {
        // Only code "0000" counts as success. Otherwise the server's message is shown and listVo
        // stays as it was.
        if ("0000".equals(result.code)) {
            owner.listVo = result.results;
            owner.publishPage();
        } else {
            ToastUtils.showToast(result.mes);
        }
    }
    
    @Override
    public void onRequestFinish() {
        super.onRequestFinish();
        // Ends the list's pull-refresh indicator once the request is over.
        owner.listView.onPullRelease();
    }

}
