/*
 * Fetches investment history for InvestRecordFragment2. A result code of "0000" stores the results
 * in historyVo and asks the fragment to send its record message. Any other code toasts the
 * message; the + "" makes a null message show as the text "null" rather than being passed as null.
 * canRetry returns false for every failure.
 */
package com.welsavo.frag.productdetail;

import android.app.Activity;
import android.support.v4.app.FragmentManager;

import com.welsavo.entities.ExepProductHistoryVo;
import com.welsavo.net.ReqResult;
import com.welsavo.net.product.TicketInvestHistoryRequest;
import com.welsavo.util.ToastUtils;

class ProductHistoryRequest extends TicketInvestHistoryRequest {

	final InvestRecordFragment2 fragment;

	public ProductHistoryRequest(InvestRecordFragment2 fragment, FragmentManager fm, Activity activiy) {
		super(fm, activiy);
		this.fragment = fragment;
	}

	@Override protected void handleSuccess(FragmentManager fragmentManager, Activity activity, ReqResult<ExepProductHistoryVo> result) {
		if ("0000".equals(result.code)) {
			fragment.historyVo = result.results;
			fragment.sendRecordMessage();
		} else {
			ToastUtils.showToast(result.mes + "");
		}
	}

	/**
	 * Releases the list's pull state whenever the base class reports the request finished.
	 */
	@Override public void onRequestFinish() {
		super.onRequestFinish();
		fragment.listView.onPullRelease();
	}

	@Override protected boolean canRetry(FragmentManager fragmentManager, Activity activity) {
		return false;
	}
}
