/*
 * Password success listener that calls ManagerPassword's back handling on success, leaving the
 * next screen to the activity.
 */
package com.welsavo;

import com.welsavo.frag.OnPwdSuccessListener;

/** Simple listener. */
class ManagerPasswordDismissListener implements OnPwdSuccessListener {
	final ManagerPassword password;

	ManagerPasswordDismissListener(final ManagerPassword password) {
		this.password = password;
	}

	@Override
	public void onSuccess() {
		password.onBackPressed();
	}
}
