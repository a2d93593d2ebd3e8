package com.welsavo;

import com.welsavo.frag.apply.ShopFragmentListener;
import com.welsavo.util.ActivityUtils;

class MyShopActionListener implements ShopFragmentListener {
	final MyShop shop;

	MyShopActionListener(final MyShop shop) {
		this.shop = shop;
	}
	/**
	 * Back closes the whole activity, not just one fragment.
	 */
	@Override
	public void onBack() {
		ActivityUtils.finishActivityBackward(shop);
	}

	/**
	 * The four list buttons map to page indices 0 through 3.
	 */
	@Override
	public void onFirstListClick() {
		shop.showListPage(0);
	}

	@Override
	public void onSecondListClick() {
		shop.showListPage(1);
	}

	@Override
	public void onThirdListClick() {
		shop.showListPage(2);
	}

	@Override
	public void onFourthListClick() {
		shop.showListPage(3);
	}

	@Override
	public void onCustomersClick() {
		shop.showCustomers();
		
	}

	@Override
	public void onProfitClick() {
		shop.showProfit();
		
	}

	@Override
	public void onDetailsClick() {
		shop.showDetails();
		
	}
}
