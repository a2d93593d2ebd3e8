package com.welsavo.frag.productdetail;

/**
 * This interface handles action events.
 *
 */
public  interface PurchaseCallbacks {

    /**
     * Called after a passing product check, once PurchaseConfirmFragment.buyId is set.
     */
    void onSignIn();

    void onReload();

    void onDone();
}
