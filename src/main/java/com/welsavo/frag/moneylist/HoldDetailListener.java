package com.welsavo.frag.moneylist;

/**
 * Routes ProductDetailFragment actions to MoenyHoldDetailActivity. Both record clicks open the
 * same transfer fragment, and hold-button clicks are ignored.
 */
class HoldDetailListener implements HoldDetailCallback {

    final MoenyHoldDetailActivity activity;

    HoldDetailListener(MoenyHoldDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAuctionRecordClick() {
        activity.showTransferFragment();
    }

    @Override
    public void onHoldButtonClick() {
    }

    @Override
    public void onBackClick() {
        activity.handleBack();
    }

    @Override
    public void onInvestRecordClick() {
        activity.showTransferFragment();
    }

    /**
     * The hold screen has no purchase step (its hold button does nothing either), so a passed
     * check opens nothing here.
     */
    @Override
    public void onCheckSuccess() {
    }
}
