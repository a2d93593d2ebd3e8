/*
 * Countdown on the SMS button. When it runs out, it calls checkStatus() to request a new code, and
 * a 0000 reply starts the countdown again.
 */
package com.welsavo.frag.withdraw;

import android.widget.Button;

import com.welsavo.frag.e.CountdownButton;

/**
 * 短信验证码按钮的倒计时，触发时重新请求短信验证码
 */
class SmsButtonCountdown extends CountdownButton {
	final WithdrawStep2Fragment fragment;
	
	SmsButtonCountdown(WithdrawStep2Fragment fragment, String key, Button button) {
		super(key, button);
		this.fragment = fragment;
	}
	
	@Override
	public void onFinished() {
		fragment.checkStatus();
	}
	
}
