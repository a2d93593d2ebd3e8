/*
 * Form callbacks for ActivityRedGift: starting a share goes back, ending one does nothing, and
 * onShare passes its five values unchanged and in order to showDetailFragment.
 */
package com.welsavo.frag.redgift;

class RedGiftFormCallback implements RedGiftShareListener {
    final ActivityRedGift activity;

    RedGiftFormCallback(final ActivityRedGift activity) {
        this.activity = activity;
    }

    @Override
    public void onShareStart() {
        activity.onBackPressed();
    }

    @Override
    public void onShareEnd() {
    }

    @Override
    public void onShare(String carTotal, String facePrice, String faceRate, String popuPrice, String popuRate) {
        activity.showDetailFragment(carTotal, facePrice, faceRate, popuPrice, popuRate);
    }

};
