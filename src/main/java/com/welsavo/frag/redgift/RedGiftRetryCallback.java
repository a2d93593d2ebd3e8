/*
 * Unclaimed gift callbacks for ActivityRedGift: close goes back, the left button reopens the
 * balance screen with the stored money and 2, and the right button shows history.
 */
package com.welsavo.frag.redgift;

class RedGiftRetryCallback implements UnclaimedRedGiftActions {
    final ActivityRedGift activity;

    RedGiftRetryCallback(final ActivityRedGift activity) {
        this.activity = activity;
    }

    @Override
    public void onClose() {
        activity.onBackPressed();
    }

    @Override
    public void onLeftButtonClick() {
        activity.showBalanceFragment(activity.money, 2);
    }

    @Override
    public void onRightButtonClick() {
        activity.showHistoryFragment();
    }
}
