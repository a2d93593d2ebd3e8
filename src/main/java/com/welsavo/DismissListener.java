/*
 * When the invite flow reports that it has finished, this listener returns the AccountAndSecurity
 * screen to its main view.
 */
package com.welsavo;

import com.welsavo.frag.InviteFinishedListener;

class DismissListener implements InviteFinishedListener {

	final AccountAndSecurity security;
	
	DismissListener(AccountAndSecurity security) {
		
		this.security = security;
	}
	
	@Override
	public void onFinished() {
		security.returnToMain();
	}


}
