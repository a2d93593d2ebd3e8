/*
 * Callback with a single notification that something has finished.
 */
package com.welsavo.frag.transfer;

public interface TransferEventListener {
	void onDone();
}
