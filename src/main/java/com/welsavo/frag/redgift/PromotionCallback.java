/*
 * Detail screen callbacks for ActivityRedGift: back returns to the previous screen, and an action
 * click sends a create request for the given promotion id.
 */
package com.welsavo.frag.redgift;

import java.util.HashMap;

class PromotionCallback implements RedGiftDetailActions {
    final ActivityRedGift activity;

    PromotionCallback(final ActivityRedGift activity) {
        this.activity = activity;
    }

    @Override
    public void onBack() {
        activity.onBackPressed();
    }

    @Override
    public void onActionClick(String promotionId) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("promotionId", promotionId);
        // On success RedGiftCreateRequest stores the created gift and starts sharing.
        new RedGiftCreateRequest(activity, activity.fragmentManager, activity).setParams(params);
    }
}
