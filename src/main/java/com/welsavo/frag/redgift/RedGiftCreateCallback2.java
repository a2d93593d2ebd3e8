/*
 * Gift list callbacks for ActivityRedGift that go back or send the init request.
 */
package com.welsavo.frag.redgift;

import java.util.HashMap;

class RedGiftCreateCallback2 implements RedGiftListener {
    final ActivityRedGift activity;

    RedGiftCreateCallback2(final ActivityRedGift activity) {
        this.activity = activity;
    }

    @Override
    public void onBack() {
        activity.onBackPressed();
    }

    @Override
    public void createRedGift(String promoId, String userId, String desc) {
        HashMap<String, String> params = new HashMap<String, String>();
        // Only the promotion id is sent; the user id and description travel in the request object
        // and become the result dialog's title and amount text.
        params.put("id", promoId);

        new RedGiftInitRequest(activity, activity.fragmentManager, activity, userId, desc).setParams(params);
    }
}
