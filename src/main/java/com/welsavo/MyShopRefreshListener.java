/*
 * Loan detail listener that returns MyShop to its financing list fragment when the detail action
 * is clicked.
 */
package com.welsavo;

import com.welsavo.frag.apply.LoanDetailListener2;

/** Simple loan detail listener. */
class MyShopRefreshListener implements LoanDetailListener2 {
	final MyShop shop;

	MyShopRefreshListener(final MyShop shop) {
		this.shop = shop;
	}

	@Override
	public void onDetailActionClicked() {
		shop.showFragment(shop.financingListFragment);
	}
}
