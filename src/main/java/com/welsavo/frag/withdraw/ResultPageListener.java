/*
 * Lets the withdraw result screen report its back button to the screen that hosts it.
 */
package com.welsavo.frag.withdraw;

public interface ResultPageListener {
	
	public void onBack();
}
