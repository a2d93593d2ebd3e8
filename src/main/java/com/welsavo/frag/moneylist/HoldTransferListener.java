/*
 * Receives events from the transfer detail screen on behalf of MoenyHoldDetailActivity. A refresh
 * from that screen sends the activity back through handleBack, and request completion is ignored.
 */
package com.welsavo.frag.moneylist;

class HoldTransferListener implements com.welsavo.frag.transferdetail.TransferDetailListener {

    final MoenyHoldDetailActivity activity;

    HoldTransferListener(MoenyHoldDetailActivity activity) {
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
