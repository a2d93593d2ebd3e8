/*
 * Open-shop step listener for MyShop: back and cancel both go through the activity's back
 * handling, while success finishes the activity.
 */
package com.welsavo;

import com.welsavo.frag.apply.ApplyOpenShopListener;
import com.welsavo.util.ActivityUtils;

/** Simple callback. */
class MyShopNavListener implements ApplyOpenShopListener {
	final MyShop shop;

	MyShopNavListener(final MyShop shop) {
		this.shop = shop;
	}

	@Override
	public void onBack() {
		shop.onBackPressed();
	}

	@Override
	public void onSuccess() {
		ActivityUtils.finishActivityBackward(shop);
	}

	@Override
	public void onCancel() {
		shop.onBackPressed();
	}
}
