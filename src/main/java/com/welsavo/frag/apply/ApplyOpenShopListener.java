/*
 * Host callbacks. The back label triggers onBack, and a "0000" submit reply triggers onSuccess.
 */
package com.welsavo.frag.apply;

public interface ApplyOpenShopListener {
	public void onBack();
	public void onSuccess();
	public void onCancel();
}
