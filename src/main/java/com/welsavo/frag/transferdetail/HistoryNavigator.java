/*
 * Turns the history fragment's onRefresh, which its back button calls, into the activity's
 * handleBack; onRequestComplete does nothing.
 */
package com.welsavo.frag.transferdetail;

class HistoryNavigator implements TransferDetailListener {
    final TransferDetailActivity activity;

    HistoryNavigator(TransferDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRequestComplete() {
    }

    @Override
    public void onRefresh() {
        activity.handleBack();
    }

}
