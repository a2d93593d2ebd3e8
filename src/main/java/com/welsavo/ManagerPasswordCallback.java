/*
 * Security menu handler for ManagerPassword that maps each menu choice to a screen. The account
 * entry launches GuestureSetPwd as a new activity, and the other three switch fragments inside
 * ManagerPassword.
 */
package com.welsavo;

import android.content.Intent;

import com.welsavo.frag.SecurityMenuListener;
import com.welsavo.util.ActivityUtils;

/** Callback for menu item click listener. */
class ManagerPasswordCallback implements SecurityMenuListener {
	final ManagerPassword password;

	ManagerPasswordCallback(final ManagerPassword password) {
		this.password = password;
	}

	@Override
	public void onAccountSelected() {
		// This is the only option that leaves ManagerPassword; the rest stay inside it.
		final Intent intent = new Intent(password, GuestureSetPwd.class);
		ActivityUtils.startActivityForward(password, intent);
	}

	@Override
	public void onTransPwdSelected() {
		password.showChangeFragment();
	}

	@Override
	public void onLoginPwdSelected() {
		password.showCheckFragment();
	}

	@Override
	public void onBankCardSelected() {
		password.showTradePasswordFragment();
	}
}
