/*
 * Password-entry listener for ManagerPassword: back goes through the activity's back handling,
 * while success finishes the activity.
 */
package com.welsavo;

import com.welsavo.frag.PwdEntryListener;
import com.welsavo.util.ActivityUtils;

/** Simple listener. */
class ManagerPasswordBackListener implements PwdEntryListener {
	final ManagerPassword password;

	ManagerPasswordBackListener(final ManagerPassword activity) {
		password = activity;
	}

	@Override
	public void onBack() {
		password.onBackPressed();
	}

	@Override
	public void onSuccess() {
		ActivityUtils.finishActivityBackward(password);
	}
}
