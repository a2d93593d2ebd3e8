/*
 * Puts a received SMS code into tradePwdInput, which the trade-password submit requires to be
 * non-empty.
 */
package com.welsavo.frag.bankauth;

import com.welsavo.frag.regestlogin.SmsCodeListener;

class VerifyCodeCallback implements SmsCodeListener {
	
	final SecurityVerifyFragment fragment;
	
	VerifyCodeCallback(SecurityVerifyFragment fragment) {
		this.fragment = fragment;
	}
	
	@Override
	public void onSmsCodeReceived(String smsCode) {
		fragment.tradePwdInput.setText(smsCode);
	}
}
