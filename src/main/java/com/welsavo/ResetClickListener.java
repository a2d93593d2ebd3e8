/*
 * Restarts new-pattern entry on GuestureSetPwd when resetText is clicked: isFirstInput goes back
 * to true, the indicator path is cleared and the tip text changes.
 */
package com.welsavo;

import android.view.View;

class ResetClickListener implements View.OnClickListener {
	final GuestureSetPwd guestureSetPwd;

	ResetClickListener(GuestureSetPwd guestureSetPwd) {
		this.guestureSetPwd = guestureSetPwd;
	}

	@Override
	public void onClick(View v) {
		if (v == guestureSetPwd.resetText) {
			guestureSetPwd.isFirstInput = true;
			guestureSetPwd.lockIndicator.setPath("");
			guestureSetPwd.resetText.setText(guestureSetPwd
					.getString(R.string.reset_gesture_code_2));
			return;
		}
	}
}
