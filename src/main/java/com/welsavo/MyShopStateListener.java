/*
 * Customer finance listener for MyShop: view details opens the financing list, and back returns to
 * the main shop fragment.
 */
package com.welsavo;

import com.welsavo.frag.apply.CustFinanceFragmentListener;

/** Simple shop finance listener. */
class MyShopStateListener implements CustFinanceFragmentListener {
	final MyShop shop;

	MyShopStateListener(final MyShop shop) {
		this.shop = shop;
	}

	@Override
	public void onViewDetails() {
		shop.showFinancingList();
	}

	@Override
	public void onBack() {
		shop.showFragment(shop.shopFragment);
	}
}
