/*
 * Modify-password success listener that returns through ManagerPassword's back handling once the
 * change succeeds.
 */
package com.welsavo;

import com.welsavo.frag.OnModifyPwdSuccessListener;

/** Simple listener. */
class ManagerPasswordCancelListener implements OnModifyPwdSuccessListener {
	final ManagerPassword password;

	ManagerPasswordCancelListener(final ManagerPassword password) {
		this.password = password;
	}

	@Override
	public void onSuccess() {
		password.onBackPressed();
	}
}
