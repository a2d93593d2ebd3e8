/*
 * Routes the confirm fragment's back action to the activity's handleBack; the confirm and
 * submit-success callbacks do nothing here.
 */
package com.welsavo.frag.transferdetail;

class ConfirmNavigator implements TransferDetailCallbacks {
	final TransferDetailActivity activity;

	ConfirmNavigator(TransferDetailActivity activity) {

		this.activity = activity;
	}

	@Override
	public void onBack() {
		activity.handleBack();
	}

	@Override
	public void onConfirm() {
	}

	@Override
	public void onSubmitSuccess() {
	}
}
