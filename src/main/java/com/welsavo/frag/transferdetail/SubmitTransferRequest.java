/*
 * Save request sent by TransferDetailFragment.onSubmitClick. On code "0000" it shows the server
 * message, sets App.needRefresh and closes the activity; any other code only shows the message. On
 * finish it enables the submit button again, which onSubmitClick disabled before sending.
 */
package com.welsavo.frag.transferdetail;

import android.app.Activity;
import android.support.v4.app.FragmentManager;

import com.welsavo.App;
import com.welsavo.entities.TransferComfirmInfo;
import com.welsavo.net.ReqResult;
import com.welsavo.net.transfer.TransferSaveRequest;
import com.welsavo.util.ActivityUtils;
import com.welsavo.util.ToastUtils;

/**
 * File: SubmitTransferRequest.java
 */

class SubmitTransferRequest extends TransferSaveRequest {

	final TransferDetailFragment fragment;

	public SubmitTransferRequest(TransferDetailFragment fragment,
			FragmentManager fm, Activity activity) {
		super(fm, activity);
		this.fragment = fragment;
	}

	@Override
	protected void handleSuccess(FragmentManager fm, Activity activity,
			ReqResult<TransferComfirmInfo> response) {
		// The base class handles the response before this subclass reacts to its code.
		super.handleSuccess(fm, activity, response);
		if ("0000".equals(response.code)) {
			ToastUtils.showToast(response.mes);
			App.needRefresh = true;
			ActivityUtils.finishActivityBackward(fragment.getActivity());
		} else {
			ToastUtils.showToast(response.mes);
		}

	}

	@Override
	public void onRequestFinish() {
		super.onRequestFinish();
		fragment.submitButton.setEnabled(true);
	}

}
