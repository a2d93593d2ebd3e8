/*
 * Reports a tap to the home listener with the current project's id and status info. The tap is
 * ignored when either the listener or the project is null.
 */
package com.welsavo.frag.home;

import android.view.View;

class ProductClickListener implements View.OnClickListener {
	
	final HomeFragment3 homeFragment;

	ProductClickListener(HomeFragment3 homeFragment) {
		this.homeFragment = homeFragment;
	}
	
	@Override
	public void onClick(View v) {
		if (homeFragment.listener != null && homeFragment.currentProj != null) {
			homeFragment.listener.onProductClick(homeFragment.currentProj.id, homeFragment.currentProj.projStatusInfo);
		}
	}
}
