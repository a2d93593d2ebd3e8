/*
 * Receives a page of investment records for InvestRecordFragment and never retries. A "0000" reply
 * becomes the host's historyVo before showRecords, which reads it; other codes only show the
 * message.
 */
package com.welsavo.frag.productdetail;

import android.app.Activity;
import android.support.v4.app.FragmentManager;

import com.welsavo.entities.ProductHistoryVo;
import com.welsavo.net.ReqResult;
import com.welsavo.net.product.ProductDetailRequest;
import com.welsavo.util.ToastUtils;

class HistoryRequest extends ProductDetailRequest {
	final InvestRecordFragment host;
	public HistoryRequest(InvestRecordFragment investRecordFragment,
			FragmentManager fragmentManager, Activity activity) {
		super(fragmentManager, activity);
		this.host = investRecordFragment;
	}

	@Override
	protected boolean canRetry(FragmentManager fm, Activity activity) {
		return false;
	}

	@Override
	protected void handleSuccess(FragmentManager fm, Activity activity,
			ReqResult<ProductHistoryVo> result) {

		if ("0000".equals(result.code)) {
			host.historyVo = result.results;
			host.showRecords();
		} else {
			ToastUtils.showToast(result.mes);
		}
	}

	@Override
	public void onRequestFinish() {

		// Releases the list's pull state on every outcome, not only on success.
		super.onRequestFinish();
		host.listView.onPullRelease();
	}
}
