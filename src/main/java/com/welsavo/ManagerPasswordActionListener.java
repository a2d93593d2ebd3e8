/*
 * Countdown listener for ManagerPassword: done acts as a back press, restart finishes the
 * activity, and cancel is ignored.
 */
package com.welsavo;

import com.welsavo.frag.CountdownListener;
import com.welsavo.util.ActivityUtils;

/** Password fragment listener. */
class ManagerPasswordActionListener implements CountdownListener {
	final ManagerPassword password;

	ManagerPasswordActionListener(final ManagerPassword password) {
		this.password = password;
	}

	@Override
	public void onDone() {
		// Delegates to the activity's own back handling rather than closing it outright.
		password.onBackPressed();
	}

	@Override
	public void onCancel() {
		// Do nothing.
	}

	@Override
	public void onRestart() {
		ActivityUtils.finishActivityBackward(password);
	}

}
