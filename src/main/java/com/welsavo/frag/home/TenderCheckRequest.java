package com.welsavo.frag.home;

import android.app.Activity;
import android.support.v4.app.FragmentManager;

import com.welsavo.entities.TransferZoneBuyNow;
import com.welsavo.net.ReqResult;
import com.welsavo.net.transfer.CheckCustInvestRequest;
import com.welsavo.util.ToastUtils;

/**
 * Checks the amount against the tender; on "0000" the purchase goes on with BuyNowRequest and the
 * trade password, otherwise the server message is shown.
 */
class TenderCheckRequest extends CheckCustInvestRequest {

	final TransferPayFragment fragment;
	private final String zoneId;
	private final String tradePass;

	public TenderCheckRequest(TransferPayFragment fragment, FragmentManager fm,
			Activity requester, String amount, String zoneId, String tradePass) {
		super(fm, requester, amount, zoneId);
		this.fragment = fragment;
		this.zoneId = zoneId;
		this.tradePass = tradePass;
	}

	@Override
	protected void handleSuccess(FragmentManager fm, Activity requester,
			ReqResult<TransferZoneBuyNow> result) {
		if ("0000".equals(result.code)) {
			new BuyNowRequest(fragment, fm, requester, zoneId, tradePass).execute();
		} else {
			ToastUtils.showToast(result.mes);
		}
	}
}
