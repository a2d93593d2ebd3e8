/*
 * A step listener for AccountAndSecurity: retry returns to the main view and drops the
 * securityFragment reference. Next marks the user for refresh on back and opens the question
 * fragment.
 */
package com.welsavo;

import com.welsavo.frag.StepListener;

class ResetPwdListener implements StepListener {
	
    final AccountAndSecurity security;

	ResetPwdListener(AccountAndSecurity security) {
		this.security = security;
	}
	
	@Override
	public void onRetry() {
		security.returnToMain();
		security.securityFragment = null;
	}
	
	@Override
	public void onNext() {
		App.refreshUserOnBack = true;
		security.showQuestionFragment();
	}
}
