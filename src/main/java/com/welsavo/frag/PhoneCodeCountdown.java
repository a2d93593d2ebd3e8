/*
 * Countdown for the resend-code button: every tick shows a hint with the user's masked phone, the
 * label callback hides it, and finishing sends another code with the fragment's sendType.
 */
package com.welsavo.frag;

import android.view.View;
import android.widget.Button;

import com.welsavo.App;
import com.welsavo.R;
import com.welsavo.frag.e.CountdownButton;
import com.welsavo.util.FormatUtils;

class PhoneCodeCountdown extends CountdownButton {
	
	final PhoneVerifyFragment fragment;
	
	PhoneCodeCountdown(
			PhoneVerifyFragment fragment,
			String tag,
			Button button) {
		super(tag, button);
		this.fragment = fragment;
	}

	@Override
	public void onFinished() {
		fragment.sendCode(fragment.sendType);
	}
	
	@Override
	public void onTick(int countdown) {
		String hint = App.getFormattedString(R.string.send_completed_fm, 
				new Object[]{ FormatUtils.maskPhone(App.currentUser.iphone) });
		fragment.hintText.setText(hint);
		fragment.hintText.setVisibility(View.VISIBLE);
	}
	
	@Override
	public void onLabel(String label) {
		// The base class handles the label first; the hint is then hidden, but its text is left in
		// place.
		super.onLabel(label);
		fragment.hintText.setVisibility(View.INVISIBLE);
	}
}
