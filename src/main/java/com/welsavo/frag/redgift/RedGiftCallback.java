/*
 * Callbacks the red-gift fragment sends to its host: back pressed, and gift created.
 */
package com.welsavo.frag.redgift;

import com.welsavo.entities.RedGiftCreate;

public interface RedGiftCallback {

    void onBack();

    void onCreated(RedGiftCreate redGift);
}
