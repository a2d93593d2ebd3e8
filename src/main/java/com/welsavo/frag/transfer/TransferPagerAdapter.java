/*
 * Builds the tabs of TransferListActivity from its transferTypes and tabTitles, which must line up
 * by position. A type whose pkey is "-1" gets a TransferCanListFragment and every other type gets
 * a TransferListFragment; each fragment receives that pkey as its status.
 */
package com.welsavo.frag.transfer;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

class TransferPagerAdapter extends FragmentPagerAdapter{
	final TransferListActivity activity;
	public TransferPagerAdapter(TransferListActivity activity,FragmentManager fm) {
		super(fm);
		this.activity = activity;
	}
	
	@Override
	public Fragment getItem(int position) {
		// Example: pkeys "-1" and "1" make tab 0 a TransferCanListFragment with status "-1" and
		// tab 1 a TransferListFragment with status "1".
		return "-1".equals(activity.transferTypes.get(position).pkey)
				?TransferCanListFragment.newInstance(activity.transferTypes.get(position).pkey)
				:TransferListFragment.newInstance(activity.transferTypes.get(position).pkey);
	}
	@Override
	public CharSequence getPageTitle(int position){
		return activity.tabTitles.get(position);
	}
	
	@Override
	public int getCount() {
		// The count comes from tabTitles, so getItem is only asked for positions that loadTabs has
		// filled.
		return activity.tabTitles.size();
	}
}
