package com.welsavo.frag;

/**
 * Host hook run when the verify screen's back button is tapped.
 */
public interface VerifyCallback 
{
	void onBack();
}
