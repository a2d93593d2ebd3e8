package com.welsavo.frag.productdetail;

/**
 * This interface handles action events.
 *
 */
public  interface PurchaseCallbacks {

    void onSignIn();

    /**
     * Called after a passing product check, once PurchaseConfirmFragment.buyId is set.
     */
    void onReload();

    void onDone();
}
