/*
 * Host callback for the rules screen's back label.
 */
package com.welsavo.frag.apply;

public interface ShopRulesListener {
	public void onBack();
}
