/*
 * Callbacks from PhoneVerifyFragment; onPhoneVerified receives the stored processControl, not the
 * typed code.
 */
package com.welsavo.frag;

public interface PhoneVerifyListener {

	void onPhoneVerified(String vCode);

	void onBack();
}
