/*
 * Supplies the product tab pages: one ProductListFragment per entry of PRODUCT_NAMES, titled with
 * that entry upper-cased.
 */
package com.welsavo.frag.product;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

class ProductPagerAdapter extends FragmentPagerAdapter {
	final ProductTabsFragment owner;

	public ProductPagerAdapter(ProductTabsFragment owner, FragmentManager fm) {
		super(fm);
		this.owner = owner;
	}

	@Override
	public Fragment getItem(int pos) {
		// The modulo keeps any position inside the array; with four names, position 5 maps to
		// index 1.
		return ProductListFragment.newInstance(
				ProductTabsFragment.PRODUCT_NAMES[pos
						% ProductTabsFragment.PRODUCT_NAMES.length]);
	}

	@Override
	public CharSequence getPageTitle(int pos) {
		return ProductTabsFragment.PRODUCT_NAMES[pos
				% ProductTabsFragment.PRODUCT_NAMES.length].toUpperCase();
	}

	@Override
	public int getCount() {
		return ProductTabsFragment.PRODUCT_NAMES.length;
	}
}
