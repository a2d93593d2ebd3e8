/*
 * Handles back and creation events for ActivityRedGift.
 */
package com.welsavo.frag.redgift;

import com.welsavo.entities.RedGiftCreate;

class RedGiftCreatedCallback implements RedGiftCallback {
    final ActivityRedGift activity;

    RedGiftCreatedCallback(final ActivityRedGift activity) {
        this.activity = activity;
    }

    @Override
    public void onBack() {
        activity.onBackPressed();
    }

    @Override
    public void onCreated(RedGiftCreate gift) {
        // The history screen is shown before gift is stored, so anything read during
        // showHistoryFragment still sees the earlier gift.
        activity.showHistoryFragment();
        activity.gift = gift;
    }
}
