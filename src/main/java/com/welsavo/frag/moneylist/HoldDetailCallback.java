package com.welsavo.frag.moneylist;

/**
 * Actions reported by the product detail fragment to its host.
 */
public interface HoldDetailCallback {

    /**
     * Fired by the record row when not in hold mode.
     */
    public void onAuctionRecordClick();

    public void onHoldButtonClick();

    public void onBackClick();

    /**
     * Fired by the record row in hold mode.
     */
    public void onInvestRecordClick();

    /**
     * Fired by ProductCheckCallback when the product check passes.
     */
    public void onCheckSuccess();

}
