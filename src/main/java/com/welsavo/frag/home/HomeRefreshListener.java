/*
 * Pull-to-refresh on the home screen calls HomeFragment3.reloadPager. Load-more requests are
 * ignored.
 */
package com.welsavo.frag.home;

import com.lorroria.RefreshListener;

class HomeRefreshListener implements RefreshListener {

    final HomeFragment3 homeFragment;

    HomeRefreshListener(HomeFragment3 homeFragment3) {
        this.homeFragment = homeFragment3;
    }

	@Override
    public void onRefresh() {
		homeFragment.reloadPager();
    }

    @Override
    public void onLoadMore() {

	}
}
