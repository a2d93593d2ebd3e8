/*
 * Confirm and back callbacks for ActivityRedGift; confirm starts sharing the activity's gift, as
 * RedGiftCreateRequest does on success.
 */
package com.welsavo.frag.redgift;

class RedGiftSubmitCallback implements GiftActionListener {
    final ActivityRedGift activity;

    RedGiftSubmitCallback(final ActivityRedGift activity) {
        this.activity = activity;
    }

    @Override
    public void onBack() {
        activity.onBackPressed();
    }

    @Override
    public void onConfirm() {
        activity.shareGift();
    }
};
