/*
 * Step listener for ManagerPassword. A saved password moves on to the gesture fragment, cancel
 * shows the reset fragment, and back uses the activity's back handling.
 */
package com.welsavo;

import com.welsavo.frag.PaywdStepListener;

/** Step fragment navigation listener. */
class ManagerPasswordNavListener implements PaywdStepListener {
	final ManagerPassword password;

	ManagerPasswordNavListener(final ManagerPassword password) {
		this.password = password;
	}

	@Override
	public void onPwdSaved() {
		password.showGestureFragment();
	}

	@Override
	public void onCancel() {
		password.showResetFragment();
	}

	@Override
	public void onBack() {
		password.onBackPressed();
	}
}
