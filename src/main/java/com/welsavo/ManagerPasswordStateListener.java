/*
 * Reset-pay-password listener for ManagerPassword. Set shows the reset fragment, reset-by-question
 * shows the set-password fragment, and back depends on the activity's type.
 */
package com.welsavo;

import com.welsavo.frag.ResetPayPwdListener;
import com.welsavo.util.ActivityUtils;

/** Manager password state listener. */
class ManagerPasswordStateListener implements ResetPayPwdListener {
	final ManagerPassword password;

	ManagerPasswordStateListener(final ManagerPassword password) {
		this.password = password;
	}

	@Override
	public void onSetPassword() {
		password.showResetFragment();
	}

	@Override
	public void onResetByQuestion() {
		password.showSetPasswordFragment();
	}

	@Override
	public void onBack() {
		// Type 1 closes the activity outright; any other type goes back one step through
		// onBackPressed.
		if (password.type == 1) {
			ActivityUtils.finishActivityBackward(password);
		} else {
			password.onBackPressed();
		}
	}
}
