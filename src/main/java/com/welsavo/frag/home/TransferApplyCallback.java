/*
 * Host callbacks for the transfer apply form: reset, and submit with name and phone.
 */
package com.welsavo.frag.home;

public interface TransferApplyCallback {

	public void onReset();
	
	public void onSubmit(String name, String phone);
}
