/*
 * Pauses banner auto-scrolling on a finger press or move and resumes it on any other touch action.
 * A press cancels the pending scrollTask, sets the scroller duration to 0, and clears
 * App.scrollEnabled only when the banner has pages. A release sets the flag again, re-posts the
 * task for 3 seconds later, and restores the 1000 ms duration.
 */
package com.welsavo.frag.home;

import android.view.MotionEvent;
import android.view.View;

import com.welsavo.App;

class BannerTouchListener implements View.OnTouchListener{
	
	final HomeFragment3 homeFragment;

	BannerTouchListener(HomeFragment3 homeFragment3) {
		this.homeFragment = homeFragment3;
	}
	
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			homeFragment.autoScrollEnabled = false;
			if (homeFragment.loopImageViews.size() !=0 ) {
				App.scrollEnabled = false;
			}
			homeFragment.viewPager.removeCallbacks(homeFragment.scrollTask);
			homeFragment.pageHelper.setScrollDuration(0);
		} else if (event.getAction() == MotionEvent.ACTION_MOVE) {
			if (homeFragment.loopImageViews.size() != 0) {
				App.scrollEnabled = false;
			}
			homeFragment.autoScrollEnabled = false;
			homeFragment.viewPager.removeCallbacks(homeFragment.scrollTask);
			homeFragment.pageHelper.setScrollDuration(0);
		} else {
			homeFragment.autoScrollEnabled = true;
			App.scrollEnabled = true;
			homeFragment.viewPager.removeCallbacks(homeFragment.scrollTask);
			homeFragment.viewPager.postDelayed(homeFragment.scrollTask, 3000L);
			homeFragment.pageHelper.setScrollDuration(1000);
		}
		// Returning false leaves the event unconsumed, so the ViewPager still handles the swipe.
		return false;
	}
}
