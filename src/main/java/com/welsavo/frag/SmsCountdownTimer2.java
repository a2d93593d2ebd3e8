/*
 * Countdown for FindPayPwdFragment's send-code button: each tick shows the masked-phone hint, a
 * label change hides it, and finishing calls sendSmsCode again with the page's purpose, which
 * sends a new code.
 */
package com.welsavo.frag;

import android.view.View;
import android.widget.Button;

import com.welsavo.App;
import com.welsavo.R;
import com.welsavo.frag.e.CountdownButton;
import com.welsavo.util.FormatUtils;

class SmsCountdownTimer2 extends CountdownButton {
	final FindPayPwdFragment page;

	SmsCountdownTimer2(FindPayPwdFragment page, String label, Button button) {
		super(label, button);
		this.page = page;
	}

	@Override
	public void onFinished() {
		page.sendSmsCode(page.purpose);
	}

	@Override
	public void onTick(int left) {
		String value = App.getFormattedString(R.string.pwd_code_hint, FormatUtils.maskPhone(App.currentUser.iphone));
		page.smsHint.setText(value);
		page.smsHint.setVisibility(View.VISIBLE);
	}

	@Override
	public void onLabel(String text) {
		super.onLabel(text);
		page.smsHint.setVisibility(View.INVISIBLE);
	}
}
