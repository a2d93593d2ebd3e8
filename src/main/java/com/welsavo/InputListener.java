/*
 * A phone-verify listener: backing out returns AccountAndSecurity to its main view, and after
 * verification the masked phone number is passed on to show the phone fragment.
 */
package com.welsavo;

import com.welsavo.frag.PhoneVerifyListener;

class InputListener implements PhoneVerifyListener {
	
	final AccountAndSecurity security;
	
	InputListener(AccountAndSecurity security) {
		this.security = security;
	}
	
	@Override
	public void onBack() {
		security.returnToMain();
	}

	@Override
	public void onPhoneVerified(String maskedPhone) {
		security.showPhoneFragment(maskedPhone);
	}
}
