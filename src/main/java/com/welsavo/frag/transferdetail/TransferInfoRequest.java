/*
 * Loads transfer details for TransferDetailFragment. A response with code "0000" stores its
 * results as the fragment's info and calls showTransferInfo, which fills the form; any other code
 * shows the server message and leaves the form unfilled.
 */
package com.welsavo.frag.transferdetail;

import android.app.Activity;
import android.support.v4.app.FragmentManager;

import com.welsavo.entities.TransferComfirmInfo;
import com.welsavo.net.ReqResult;
import com.welsavo.net.transfer.TransferConfirmRequest;
import com.welsavo.util.ToastUtils;

/**
 * File: TransferInfoRequest.java
 */
class TransferInfoRequest extends TransferConfirmRequest {

	final TransferDetailFragment fragment;

	public TransferInfoRequest(TransferDetailFragment fragment,
			FragmentManager fm, Activity activity) {
		super(fm, activity);
		this.fragment = fragment;
	}

	@Override
	protected void handleSuccess(FragmentManager fm, Activity activity,
			ReqResult<TransferComfirmInfo> response) {
		if ("0000".equals(response.code)) {
			fragment.info = response.results;
			fragment.showTransferInfo();
		} else {
			ToastUtils.showToast(response.mes);
		}
	}

	@Override
	public void onRequestFinish() {
		super.onRequestFinish();
	}

}
