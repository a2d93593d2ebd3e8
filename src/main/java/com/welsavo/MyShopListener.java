package com.welsavo;

import com.welsavo.frag.apply.LoanDetailListener;

class MyShopListener implements LoanDetailListener {

    final MyShop shop;

    MyShopListener(MyShop shop) {
        this.shop = shop;
    }

    @Override
    public void onLoanDetailClick() {
        // Clicking loan detail adds the shop's detailFragment as it currently stands.
        this.shop.addFragment(this.shop.detailFragment);
    }
}
