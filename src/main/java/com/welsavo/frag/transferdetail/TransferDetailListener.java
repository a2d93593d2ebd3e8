/*
 * Callback pair signalling that a request finished or that a refresh is wanted.
 */
package com.welsavo.frag.transferdetail;

public interface TransferDetailListener {

	public void onRequestComplete();

	public void onRefresh();

}
