/*
 * Apply-item listener for MyShop. Refresh returns to the main shop fragment, and an item click
 * opens the apply detail with title, price and custWares.
 */
package com.welsavo;

import com.welsavo.frag.apply.ApplyItemListener;

/** Apply finance listener. */
class MyShopFinanceListener implements ApplyItemListener {
	final MyShop shop;

	MyShopFinanceListener(final MyShop shop) {
		this.shop = shop;
	}

	@Override
	public void onRefresh() {
		shop.showFragment(shop.shopFragment);
	}

	@Override
	public void onItemClick(final String title, final String price,
			final boolean custWares) {
		shop.showApplyDetail(title, price, custWares);
	}
}
