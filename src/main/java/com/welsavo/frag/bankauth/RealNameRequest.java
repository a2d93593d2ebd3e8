/*
 * Submits the name and ID number together with the fragment's verifyCode and sessionId. On "0000"
 * it moves to step 2 and stores the name on the current user. Any other code shows the server
 * message.
 */
package com.welsavo.frag.bankauth;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

import com.welsavo.App;
import com.welsavo.entities.usercenter.NetRNAStep1Obj;
import com.welsavo.net.ReqResult;
import com.welsavo.net.account2.SaveCustInfoRequest;
import com.welsavo.util.ToastUtils;

class RealNameRequest extends SaveCustInfoRequest {
	
	final SecurityVerifyFragment fragment;
	
	public RealNameRequest(SecurityVerifyFragment fragment, FragmentManager fm, FragmentActivity act,
			String nickName, String certNo) {
		super(fm, act, nickName, certNo, fragment.verifyCode, fragment.sessionId);
		this.fragment = fragment;
	}
	
	@Override
	protected void handleSuccess(FragmentManager fm, Activity act,
			ReqResult<NetRNAStep1Obj> result) {
		if (result.code.equals("0000")) {
			fragment.showStep(2);
			if (App.currentUser != null) {
				// customerName is inherited from SaveCustInfoRequest and is not set in this class.
				App.currentUser.custName = customerName;
			}
		} else {
			ToastUtils.showToast(result.mes);
		}
	}
}
