/*
 * A selection shows the orders fragment and then sets showRegisterByDefault true. The home and
 * filter listeners clear that flag instead.
 */
package com.welsavo;

import com.welsavo.frag.product.SelectionCallback;

class MainTabListener implements SelectionCallback {

    final MainActivity mainActivity;

    MainTabListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onSelect() {
        this.mainActivity.showOrdersFragment();
        this.mainActivity.showRegisterByDefault = true;
    }
}
