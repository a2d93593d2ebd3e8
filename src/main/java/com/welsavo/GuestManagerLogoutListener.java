/*
 * Dialog handler for a forgotten gesture password: it opens Login with flags 1 and 1, then exits
 * the app through BaseActivity.exitApp.
 */
package com.welsavo;

import android.content.DialogInterface;

class GuestManagerLogoutListener implements DialogInterface.OnClickListener {

	final GuestManagerActivity activity;

	GuestManagerLogoutListener(GuestManagerActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		Login.startWithFlag(activity, 1, 1);
		BaseActivity.exitApp();
	}
	
}
