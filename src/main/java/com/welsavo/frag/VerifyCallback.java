package com.welsavo.frag;

/**
 * Host hook run when the verify screen's back button is tapped, and after the phone is changed.
 */
public interface VerifyCallback 
{
	void onBack();
}
