/*
 * Sends the bid-record fragment's back action to the activity's handleBack; onCancel does nothing.
 */
package com.welsavo.frag.transferdetail;

class InvestRecordNavigator implements TransferInvestRecordCallback {
	final TransferDetailActivity activity;

	InvestRecordNavigator(TransferDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onBack() {
		activity.handleBack();
	}

	@Override
	public void onCancel() {

	}
}
