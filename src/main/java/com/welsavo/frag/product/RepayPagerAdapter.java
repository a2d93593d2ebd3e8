/*
 * Creates one RepayListFragment per entry of RepayTabsFragment.TAB_TITLES and uses the same padded
 * entries as the tab titles.
 */
package com.welsavo.frag.product;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

class RepayPagerAdapter extends FragmentPagerAdapter {
	final RepayTabsFragment owner;

	public RepayPagerAdapter(RepayTabsFragment owner, FragmentManager fm) {
		super(fm);
		this.owner = owner;
	}

	@Override
	public Fragment getItem(int pos) {
		return RepayListFragment.newInstance(RepayTabsFragment.TAB_TITLES
				.get(pos));
	}

	@Override
	public CharSequence getPageTitle(int pos) {
		return RepayTabsFragment.TAB_TITLES.get(pos);
	}

	@Override
	public int getCount() {
		// The count follows the static list, so the list must be filled before this adapter is
		// attached to a pager.
		return RepayTabsFragment.TAB_TITLES.size();
	}
}
