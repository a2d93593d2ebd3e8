/*
 * Host callbacks for the transfer form; the fragment invokes onBack from its back button.
 */
package com.welsavo.frag.transferdetail;

/**
 * File: TransferDetailCallbacks.java
 * 
 */
public interface TransferDetailCallbacks {

	public void onConfirm();

	public void onBack();

	public void onSubmitSuccess();

}
