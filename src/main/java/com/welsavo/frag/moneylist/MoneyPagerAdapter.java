/*
 * Supplies one MoneyListFragment per tab of MoneyListActivity, with the page count and titles
 * taken from the activity's tabTitles.
 */
package com.welsavo.frag.moneylist;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

class MoneyPagerAdapter extends FragmentPagerAdapter {
    final MoneyListActivity activity;

    public MoneyPagerAdapter(MoneyListActivity activity, FragmentManager fragmentManager) {
        super(fragmentManager);
        this.activity = activity;
    }

    @Override
    public Fragment getItem(int position) {
        // When moneyTypes is null every position gets a fragment for type "0"; otherwise position
        // indexes moneyTypes, so moneyTypes must be at least as long as tabTitles.
        return activity.moneyTypes == null ? MoneyListFragment.newInstance("0") :
                MoneyListFragment.newInstance(activity.moneyTypes.get(position).pkey);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return activity.tabTitles.get(position);
    }


    @Override
    public int getCount() {
        return activity.tabTitles.size();
    }

}
