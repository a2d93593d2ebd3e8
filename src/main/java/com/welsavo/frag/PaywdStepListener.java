/*
 * Callbacks from PaywdSetupFragment: answers verified (onPwdSaved), cancel, and back.
 */
package com.welsavo.frag;

public interface PaywdStepListener {
	public void onPwdSaved();
	public void onCancel();
	public void onBack();
}
