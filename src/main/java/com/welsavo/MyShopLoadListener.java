package com.welsavo;

import com.welsavo.frag.apply.CreateShopListener;
import com.welsavo.util.ActivityUtils;

/** Simple create shop listener. */
class MyShopLoadListener implements CreateShopListener {
	final MyShop shop;

	MyShopLoadListener(final MyShop shop) {
		this.shop = shop;
	}

	/**
	 * Back closes the activity; create hands off to MyShop.showOpenShopStep.
	 */
	@Override
	public void onBack() {
		ActivityUtils.finishActivityBackward(shop);
	}

	@Override
	public void onCreateShop() {
		shop.showOpenShopStep();
	}
}
