/*
 * Customer list listener whose back action shows MyShop's main shop fragment again.
 */
package com.welsavo;

import com.welsavo.frag.apply.CustListListener;

/** Simple customer list listener. */
class MyShopReloadListener implements CustListListener {
	final MyShop shop;

	MyShopReloadListener(final MyShop shop) {
		this.shop = shop;
	}

	@Override
	public void onBack() {
		shop.showFragment(shop.shopFragment);
	}
}
