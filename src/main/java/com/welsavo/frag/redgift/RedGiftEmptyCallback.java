/*
 * Page callbacks for ActivityRedGift: back returns to the previous screen and load more does
 * nothing.
 */
package com.welsavo.frag.redgift;

class RedGiftEmptyCallback implements GiftPageCallback {
    final ActivityRedGift activity;

    RedGiftEmptyCallback(final ActivityRedGift activity) {
        this.activity = activity;
    }

    @Override
    public void onBack() {
        activity.onBackPressed();
    }

    @Override
    public void onLoadMore() {
    }
}
