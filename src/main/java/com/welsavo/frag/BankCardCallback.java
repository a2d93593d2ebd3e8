/*
 * Callback with two outcomes, success and cancel, and no data passed with either.
 */
package com.welsavo.frag;

public interface BankCardCallback {
	public void onSuccess();

	public void onCancel();
}
