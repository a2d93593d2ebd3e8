/*
 * Register-flow callback for Login. Success shows the mobile fragment; failure drops the forgot,
 * fill-in and reset fragments and then shows the forgot fragment.
 */
package com.welsavo;

import com.welsavo.frag.regestlogin.RegisterCallback;

class LoginCallback implements RegisterCallback {
	final Login login;

	LoginCallback(final Login login) {
		this.login = login;
	}

	@Override
	public void onSuccess() {
		login.showMobileFragment();
	}

	@Override
	public void onFailure() {
		login.forgotFragment = null;
		login.fillInFragment = null;
		login.resetFragment = null;
		login.showForgotFragment();
	}
}
