/*
 * A secret-question callback: cancel pops back to the security fragment if the current user has
 * already passed the question, or to the main fragment otherwise. Success returns to the main view
 * and clears securityFragment.
 */
package com.welsavo;

import com.welsavo.frag.SecretQuestionCallback;

class SecurityTabListener implements SecretQuestionCallback {
	final AccountAndSecurity security;
	
	SecurityTabListener(AccountAndSecurity security) {
		this.security = security;
	}
	
	@Override
	public void onCancel() {
		// App.currentUser must not be null when cancel is called, or this line throws.
		if (App.currentUser.isPassQuestion) {
			security.popToFragment(security.securityFragment);
		} else {
			security.popToFragment(security.mainFragment);
		}
	}
	
	@Override
	public void onSuccess() {
		security.returnToMain();
		if (security.securityFragment != null) {
			security.securityFragment = null;
		}
	}
}
