/*
 * Countdown for the bank-card send-code button; when it finishes, it sends another code with the
 * fragment's current bankType.
 */
package com.welsavo.frag;

import android.widget.Button;

import com.welsavo.frag.e.CountdownButton;

class BankCardCodeCountdown extends CountdownButton {
	
	final BankCardFragment fragment;
	
	BankCardCodeCountdown(
			BankCardFragment fragment,
			String tag,
			Button button) {
		super(tag, button);
		this.fragment = fragment;
	}

	@Override
	public void onFinished() {
		fragment.sendCode(fragment.bankType);
	}
	
}
