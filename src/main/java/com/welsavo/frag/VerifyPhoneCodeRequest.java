/*
 * Checks the typed code together with the stored processControl and routes the reply: "0000"
 * passes the token to the listener, "0001" opens login and shows the message, "0037" stops the
 * countdown and shows the message, and any other code only shows the message.
 */
package com.welsavo.frag;

import android.app.Activity;
import android.support.v4.app.FragmentManager;

import com.welsavo.Login;
import com.welsavo.entities.BindingPhone;
import com.welsavo.net.ReqResult;
import com.welsavo.net.identity.CheckPhoneCodeRequest;
import com.welsavo.util.ToastUtils;

class VerifyPhoneCodeRequest extends CheckPhoneCodeRequest {
		
	final PhoneVerifyFragment fragment;
	
	public VerifyPhoneCodeRequest(
			PhoneVerifyFragment fragment,
			FragmentManager fm,
			Activity act,
			String vCode,
			String pControl) {
		super(fm, act, vCode, pControl);
		this.fragment = fragment;
	}
	
	@Override
	protected void handleSuccess(
			FragmentManager fm,
			Activity act,
			ReqResult<BindingPhone> result) {
		
		if ("0000".equals(result.code)) {
			if (fragment.listener != null) {
				// Passes processControl, not the typed code, as onPhoneVerified's argument.
				fragment.listener.onPhoneVerified(fragment.processControl);
			}
		} else if ("0001".equals(result.code)) {
			Login.start(act, 1);
			ToastUtils.showToast(result.mes);
		} else if ("0037".equals(result.code)) {
			fragment.codeCountdown.stopCountdown();
			ToastUtils.showToast(result.mes);
	
		} else {
			ToastUtils.showToast(result.mes);
		}

	}
}
