/*
 * Request callback that, after the parent's finish handling in HomeDataCallback, closes the
 * fragment's pull-to-refresh header.
 */
package com.welsavo.frag.home;

import android.support.v4.app.FragmentManager;

/**
 * 首页数据回调，完成后结束下拉刷新
 * 
 */
class HomeRefreshAdapter extends HomeDataCallback {

	final HomeFragment3 owner;
	
	HomeRefreshAdapter(HomeFragment3 homeFragment, FragmentManager fm) {
		super(homeFragment, fm);
		this.owner = homeFragment;
	}

	@Override
	public void onRequestFinish() {

		// The parent's finish handling runs before the header is closed.
		super.onRequestFinish();
		owner.pullLayout.finishRefresh();
	}
}
