/*
 * Outcome hooks that the verification flow calls on its host.
 */
package com.welsavo.frag.bankauth;

public interface AuthStepCallback {
	
	void onAuthCancelled();
	
	void onAuthSucceeded();
	
	void onAuthClosed();
}
