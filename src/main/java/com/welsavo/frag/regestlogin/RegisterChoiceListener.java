/*
 * Receives which of the three choices on RegisterChoiceFragment the user picked.
 */
package com.welsavo.frag.regestlogin;

/**
 * RegisterChoiceFragment的选项回调
 */

public interface RegisterChoiceListener {

	public void onFirstOption();
	public void onSecondOption();
	public void onThirdOption();
	
}
