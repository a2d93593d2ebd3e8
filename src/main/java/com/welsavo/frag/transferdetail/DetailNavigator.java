/*
 * Forwards each detail-page callback to the TransferDetailActivity method of the same role. This
 * lets the detail fragment open the confirm, history and bid-record screens or go back.
 */
package com.welsavo.frag.transferdetail;

class DetailNavigator implements DetailPageCallback {
    final TransferDetailActivity activity;

    DetailNavigator(TransferDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void showInvestRecords() {
        activity.showInvestRecords();
    }

    @Override
    public void showConfirm() {
        activity.showConfirm();
    }

	@Override
	public void onBack() {
		activity.handleBack();
	}

    @Override
    public void showHistory() {
        activity.showHistory();
    }
}
