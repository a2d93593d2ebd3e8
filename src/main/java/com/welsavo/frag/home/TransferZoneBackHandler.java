/*
 * Lets the invest record screen's back action run TransferZoneActivity's normal back handling
 * through onBackPressed.
 */
package com.welsavo.frag.home;

import com.welsavo.frag.transfer.investrecord.InvestRecordCallback;

class TransferZoneBackHandler implements InvestRecordCallback {
	final TransferZoneActivity activity;
	
	TransferZoneBackHandler(TransferZoneActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onBack() {
		activity.onBackPressed();
	}
}
