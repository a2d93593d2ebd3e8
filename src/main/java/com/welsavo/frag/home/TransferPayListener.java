/*
 * Callback with two outcomes: cancellation, or payment carrying an amount string.
 */
package com.welsavo.frag.home;

public interface TransferPayListener {

	public void onCancel();
	
	public void onPaid(String amount);
}
