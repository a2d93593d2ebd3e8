/*
 * Sends the transfer confirm request for ProductTransferDetailFragment. On the "0000" code it
 * stores the returned confirm info, even when that is null; otherwise it toasts the server
 * message.
 */
package com.welsavo.frag.transferdetail;

import android.app.Activity;
import android.support.v4.app.FragmentManager;

import com.welsavo.entities.TransferComfirmInfo;
import com.welsavo.net.ReqResult;
import com.welsavo.net.transfer.TransferConfirmRequest;
import com.welsavo.util.ToastUtils;

/**
 * 确认购买
 */
class TransferConfirmLoader extends TransferConfirmRequest {

	final ProductTransferDetailFragment owner;

	public TransferConfirmLoader(ProductTransferDetailFragment fragment, FragmentManager fm, Activity activity) {
		super(fm, activity);
		owner = fragment;
	}

	@Override
	protected void handleSuccess(FragmentManager fm, Activity activity, ReqResult<TransferComfirmInfo> res) {
		if ("0000".equals(res.code)) {
			owner.confirmInfo = res.results;
			if (owner.confirmInfo == null) {
			
			}
		}else {
            ToastUtils.showToast(res.mes);
        }
	}

	/**
	 * Answers false to the base request's retry check for this confirm request.
	 */
	@Override
	protected boolean canRetry(FragmentManager fm, Activity activity) {
		return false;
	}

}
