/*
 * Host callbacks for going back and for creating a gift.
 */
package com.welsavo.frag.redgift;

public interface RedGiftListener {

    void onBack();

    void createRedGift(String promoId, String userId, String desc);
}
