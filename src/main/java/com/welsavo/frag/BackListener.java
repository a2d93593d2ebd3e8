package com.welsavo.frag;

/**
 * Single action fired by BankBranchFragment's back button, and after the branch is saved.
 */
public interface BackListener {
	public void onBack();
}
