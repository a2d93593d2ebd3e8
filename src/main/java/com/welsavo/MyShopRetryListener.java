/*
 * Profit screen listener whose back action shows MyShop's main shop fragment again.
 */
package com.welsavo;

import com.welsavo.frag.apply.ShopProfitListener;

/** Simple profit listener. */
class MyShopRetryListener implements ShopProfitListener {
	final MyShop shop;

	MyShopRetryListener(final MyShop shop) {
		this.shop = shop;
	}

	@Override
	public void onBack() {
		shop.showFragment(shop.shopFragment);
	}
}
