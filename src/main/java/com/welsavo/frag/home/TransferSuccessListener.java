/*
 * Callback interface for the transfer success page's list and back buttons.
 */
package com.welsavo.frag.home;

public interface TransferSuccessListener {
	void onTransferList();
	void onBack();
}
