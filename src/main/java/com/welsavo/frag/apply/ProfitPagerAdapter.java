/*
 * Feeds ShopProfitFragment's pager one new ProfitDetailFragment per entry of tabTitles. Position 0
 * becomes the investment tab and position 1 the extra-profit tab.
 */
package com.welsavo.frag.apply;

import android.annotation.SuppressLint;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

class ProfitPagerAdapter extends FragmentPagerAdapter {
	final ShopProfitFragment profitFragment;
	
	public ProfitPagerAdapter(ShopProfitFragment profitFragment, FragmentManager fm) {
		super(fm);
		this.profitFragment = profitFragment;
	}

	@Override
	public Fragment getItem(int position) {
		return ProfitDetailFragment.newInstance(position);
	}
	
	@Override
	public int getCount() {
		return ShopProfitFragment.tabTitles.length;
	}
	
	@SuppressLint("DefaultLocale")
	@Override
	public CharSequence getPageTitle(int position) {
		// The modulo keeps the index inside tabTitles. toUpperCase uses the default locale, which
		// is why the lint warning is suppressed.
		return ShopProfitFragment.tabTitles[position % ShopProfitFragment.tabTitles.length].toUpperCase();
	}
}
