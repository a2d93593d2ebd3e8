/*
 * On click, clears the current user, opens Login with arguments 1 and 1, then closes the
 * GuestureSetPwd activity.
 */
package com.welsavo;

import android.view.View;

import com.welsavo.util.ActivityUtils;

/** Re-login click listener. */
class GuesturePwdConfirmListener implements View.OnClickListener {
	final GuestureSetPwd pwdActivity;

	GuesturePwdConfirmListener(final GuestureSetPwd activity) {
		pwdActivity = activity;
	}

	@Override
	public void onClick(final View v) {
		// App.currentUser is nulled before Login starts, so the new screen opens with no current
		// user set.
		App.currentUser = null;
		Login.startWithFlag(pwdActivity, 1, 1);
		ActivityUtils.finishActivityBackward(pwdActivity);
	}
}
