/*
 * Submits the card binding together with the fragment's verifyCode and sessionId. On "0000" it
 * marks the current user as valid, flags a user refresh, and moves to step 3 when no trade
 * password is set, or to step 4 otherwise.
 */
package com.welsavo.frag.bankauth;

import android.app.Activity;
import android.support.v4.app.FragmentManager;

import com.welsavo.App;
import com.welsavo.entities.usercenter.NetRNAStep2Obj;
import com.welsavo.net.ReqResult;
import com.welsavo.net.account2.IdentityInfoRequest;
import com.welsavo.util.ToastUtils;

class BindBankRequest extends IdentityInfoRequest {
	
	final SecurityVerifyFragment fragment;
	
	public BindBankRequest(SecurityVerifyFragment fragment, FragmentManager fm, Activity act,
			String phone, String cardName, String certId) {
		// verifyCode and sessionId are read when the request is built, so assigning new values to
		// those fields later does not change this request.
		super(fm, act, phone, cardName, certId, fragment.verifyCode,
				fragment.sessionId);
		this.fragment = fragment;
	}
	
	@Override
	protected void handleSuccess(FragmentManager fm, Activity act,
			ReqResult<NetRNAStep2Obj> result) {
		if (result.code.equals("0000")) {
			if (App.currentUser != null) {
				App.currentUser.isValid = true;
			}
			App.refreshUserOnBack = true;
			// With no current user the first condition fails, so the flow goes to step 4.
			if (App.currentUser != null && !App.currentUser.isTransPwd) {
				fragment.showStep(3);
			} else {
				fragment.showStep(4);
			}
		} else if (result.code.equals("9999")) {
			ToastUtils.showToast(result.mes);
		} else {
			ToastUtils.showToast(result.mes);
		}
	}
}
