/*
 * Sets the trade password using the code and session. On "0000" it marks the user as having a
 * trade password, flags a refresh, shows step 4 and reports success. Other codes show the server
 * message.
 */
package com.welsavo.frag.bankauth;

import android.app.Activity;
import android.support.v4.app.FragmentManager;

import com.welsavo.App;
import com.welsavo.entities.usercenter.NetRNAStep3Obj;
import com.welsavo.net.ReqResult;
import com.welsavo.util.ToastUtils;

class TransPwdRequest extends com.welsavo.net.account2.SetTransPwdRequest {
	
	final SecurityVerifyFragment fragment;
	
	public TransPwdRequest(SecurityVerifyFragment fragment, FragmentManager fm, Activity act,
			String nPwd, String cPwd) {
		super(fm, act, nPwd, cPwd, fragment.verifyCode, fragment.sessionId);
		this.fragment = fragment;
	}
	
	@Override
	protected void handleSuccess(FragmentManager fm, Activity act,
			ReqResult<NetRNAStep3Obj> result) {
		if ("0000".equals(result.code)) {
			ToastUtils.showToast("成功");
			if (App.currentUser != null) {
				App.currentUser.isTransPwd = true;
			}
			App.refreshUserOnBack = true;
			fragment.showStep(4);
			// fragment.callback must be set before this response arrives.
			fragment.callback.onAuthSucceeded();
		} else if (result.code.equals("9999")) {
			ToastUtils.showToast(result.mes);
		} else if ("0037".equals(result.code)) {
			// Code "0037" ends the countdown. With the value -1, a tick still pending takes the
			// re-enable branch instead of rescheduling.
			fragment.countdownSeconds = -1;
			fragment.sendCodeButton.setEnabled(true);
			fragment.sendCodeButton.setText("重新获取");
			ToastUtils.showToast(result.mes);
		} else {
			ToastUtils.showToast(result.mes);
		}
	}
}
