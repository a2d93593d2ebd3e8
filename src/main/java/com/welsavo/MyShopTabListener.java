/*
 * Apply-detail listener for MyShop: back shows the financing list fragment, and a submission is
 * ignored.
 */
package com.welsavo;

import com.welsavo.frag.apply.ApplyDetailListener;

/** Back listener. */
class MyShopTabListener implements ApplyDetailListener {
	final MyShop shop;

	MyShopTabListener(final MyShop shop) {
		this.shop = shop;
	}

	@Override
	public void onBack() {
		shop.showFragment(shop.financingListFragment);
	}

	@Override
	public void onSubmitted() {
		// Do nothing.
	}
}
