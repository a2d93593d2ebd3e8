/*
 * Links MyShop's loan detail fragment back to the shop's own fragment switching, holding the shop
 * it acts on.
 */
package com.welsavo;

import com.welsavo.frag.apply.LoanDetailListener;

class MyShopListener implements LoanDetailListener {

    final MyShop shop;

    MyShopListener(MyShop shop) {
        this.shop = shop;
    }

    @Override
    public void onBack() {
        // Back returns to the financing list.
        this.shop.showFragment(this.shop.financingListFragment);
    }
}
