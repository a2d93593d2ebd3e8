/*
 * Lets the host decide what the bid-record fragment's back button does.
 */
package com.welsavo.frag.transfer.investrecord;

public interface InvestRecordCallback {
	public void onBack();
}
