package com.welsavo.frag;

/**
 * Single action fired by BankBranchFragment's back button.
 */
public interface BackListener {
	public void onBack();
}
