/*
 * Receives the order-detail reply for one DetailFragment and passes successful data to it.
 */
package com.welsavo.frag.exeporder;

import android.app.Activity;
import android.support.v4.app.FragmentManager;

import com.welsavo.entities.ExepOderDetailVo;
import com.welsavo.net.ReqResult;
import com.welsavo.net.product.TicketOrderDetailRequest;
import com.welsavo.util.ToastUtils;

class DetailRequest extends TicketOrderDetailRequest {

	final DetailFragment owner;

	public DetailRequest(DetailFragment callback, FragmentManager cm, Activity lifecycle) {
		super(cm, lifecycle);
		owner = callback;
	}

	@Override
	protected void handleSuccess(FragmentManager cm, Activity lifecycle, ReqResult<ExepOderDetailVo> result) {
		// Only result code "0000" counts as success. Any other code shows the server's message and
		// leaves detailVo unchanged.
		if ("0000".equals(result.code)) {
			owner.detailVo = result.results;
			owner.publishDetail();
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
