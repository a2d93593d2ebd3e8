/*
 * Host callback for the profit screen's back label.
 */
package com.welsavo.frag.apply;

public interface ShopProfitListener {
	public void onBack();
}
