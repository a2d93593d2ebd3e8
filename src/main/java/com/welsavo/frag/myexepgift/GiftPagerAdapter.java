/*
 * Supplies the two pager pages: position 0 is a "current" list and position 1 a "history" list.
 * getItem builds a new fragment whenever FragmentPagerAdapter asks for one, passing a
 * PagerItemCallback tied to this adapter. Page titles are empty strings.
 */
package com.welsavo.frag.myexepgift;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

class GiftPagerAdapter extends FragmentPagerAdapter {

	final ActivityMyGift activity;

	public GiftPagerAdapter(ActivityMyGift activity, FragmentManager fm) {
		super(fm);
		this.activity = activity;
	}

	@Override public Fragment getItem(int position) {
		String type = position == 0 ? "current" : "history";
		return GiftListFragment.newInstance(new PagerItemCallback(this), type);
	}

	@Override public CharSequence getPageTitle(int pos) {
		return "";
	}

	@Override public int getCount() {
		return 2;
	}

}
