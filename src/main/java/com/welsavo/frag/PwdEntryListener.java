/*
 * Callbacks from PayPwdEntryFragment: back was pressed, or the new pay password was accepted.
 */
package com.welsavo.frag;

public interface PwdEntryListener {
	public void onBack();
	public void onSuccess();
}
