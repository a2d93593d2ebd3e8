/*
 * Completes a buy-now tender for TransferPayFragment. A result coded "0000" reports the fragment's
 * stored amount to its listener through onPaid. The server message is toasted for any non-null
 * result, whether it succeeded or not. A null result does nothing.
 */
package com.welsavo.frag.home;

import android.app.Activity;
import android.support.v4.app.FragmentManager;

import com.welsavo.entities.TransferZoneBuyNow;
import com.welsavo.net.ReqResult;
import com.welsavo.net.transfer.CustomerTenderRequest;
import com.welsavo.util.ToastUtils;

class BuyNowRequest extends CustomerTenderRequest {

	final TransferPayFragment fragment;
	
	public BuyNowRequest(TransferPayFragment fragment, FragmentManager fm,
			Activity requester, String zoneId, String tradePass) {
		super(fm, requester, zoneId, tradePass);
		this.fragment = fragment;
	}
	
	@Override
    protected void handleSuccess(FragmentManager fm, Activity requester,
                                 ReqResult<TransferZoneBuyNow> result) {
        if(result != null){
            if("0000".equals(result.code)){
				if(fragment.listener != null){
					fragment.listener.onPaid(fragment.amount);
				}
            }
            ToastUtils.showToast(result.mes);
        }
    }
}
