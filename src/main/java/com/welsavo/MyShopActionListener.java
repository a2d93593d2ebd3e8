/*
 * Shop menu listener for MyShop. Back finishes the activity, and the four customer entries open
 * the customer list with indexes 0 to 3. The finance, balance and rules entries open their own
 * screens.
 */
package com.welsavo;

import com.welsavo.frag.apply.ShopFragmentListener;
import com.welsavo.util.ActivityUtils;

class MyShopActionListener implements ShopFragmentListener {
	final MyShop shop;

	MyShopActionListener(final MyShop shop) {
		this.shop = shop;
	}
	@Override
	public void onBack() {
		ActivityUtils.finishActivityBackward(shop);
	}

	@Override
	public void onMyCustomers() {
		// Index 0 is my customers; certified, recharged and financed customers use 1, 2 and 3.
		shop.showCustList(0);
	}

	@Override
	public void onCertifiedCustomers() {
		shop.showCustList(1);
	}

	@Override
	public void onRechargedCustomers() {
		shop.showCustList(2);
	}

	@Override
	public void onFinancedCustomers() {
		shop.showCustList(3);
	}

	@Override
	public void onCustFinance() {
		shop.showFinance();
		
	}

	@Override
	public void onShopBalance() {
		shop.showProfit();
		
	}

	@Override
	public void onShopRules() {
		shop.showRule();
		
	}
}
