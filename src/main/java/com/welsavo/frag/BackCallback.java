/*
 * Host hook that ManageMoneyFragment calls when its back button is tapped.
 */
package com.welsavo.frag;

public interface BackCallback
{
	void onBack();
}
