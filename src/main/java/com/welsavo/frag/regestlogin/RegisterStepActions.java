/*
 * Callbacks a registration step can send to its host: back, show the agreement, close, and
 * registration success.
 */
package com.welsavo.frag.regestlogin;

public interface RegisterStepActions {
	void onBack();
	void onShowAgreement();
	void onClose();

	public void onRegisterSuccess();
}
