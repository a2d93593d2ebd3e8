/*
 * Two-action callback contract with onPrimary and onSecondary hooks.
 */
package com.welsavo.frag.productdetail;

public interface ProductActions {
	public void onPrimary();
	public void onSecondary();
}
