/*
 * Callbacks for the back and create-shop taps of CreateShopFragment.
 */
package com.welsavo.frag.apply;

public interface CreateShopListener {

    void onBack();
    void onCreateShop();
}
