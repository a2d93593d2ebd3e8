/*
 * Ties ModifyPwdFragment's countdown button to its label. Each tick redraws the masked-phone text
 * and makes it visible, while a forced label hides it. When the countdown finishes, the owner
 * requests a new code with its action.
 */
package com.welsavo.frag;

import android.view.View;
import android.widget.Button;

import com.welsavo.App;
import com.welsavo.R;
import com.welsavo.util.FormatUtils;
import com.welsavo.frag.e.CountdownButton;

class SmsCountdownTimer extends CountdownButton {
    final ModifyPwdFragment owner;
        SmsCountdownTimer(ModifyPwdFragment owner, final String key, final Button btn) {
		super(key, btn);
		this.owner = owner;
	}

	@Override
	public void onFinished() {
		// Finishing the countdown sends another code request, which first disables the button
		// through requestCode.
		owner.requestCode(owner.action);
	}

	@Override
	public void onTick(final int seconds) {
                // The seconds value isn't used; the label shows the same masked-phone message that
                // SendCodeRequest sets.
                String countdown = App.getFormattedString(R.string.modify_code_countdown, FormatUtils.maskPhone(App.currentUser.iphone));
                owner.countdownText.setText(countdown);
		owner.countdownText.setVisibility(View.VISIBLE);
	}

	@Override
	public void onLabel(final String forcedLabel) {
		// The parent applies the label first, and then the countdown text is hidden.
		super.onLabel(forcedLabel);
		owner.countdownText.setVisibility(View.INVISIBLE);
	}
}
