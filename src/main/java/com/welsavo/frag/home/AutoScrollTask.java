/*
 * Self-repeating timer for the ad banner: each run reschedules itself, advances the shared page
 * counter and hands that page to the scroll handler.
 */
package com.welsavo.frag.home;

/**
 * 广告位自动滚动任务
 * 
 */
class AutoScrollTask implements Runnable {
	final HomeFragment3 owner;
	
	AutoScrollTask(HomeFragment3 homeFragment) {
		this.owner = homeFragment;
	}

	@Override
	public void run() {
		// Reposting first keeps the chain alive every AUTO_SCROLL_INTERVAL ms until a
		// removeCallbacks call on the pager breaks it.
		owner.viewPager.postDelayed(owner.scrollTask, HomeFragment3.AUTO_SCROLL_INTERVAL);
		owner.currentPage += 1;
		owner.scrollHandler.sendEmptyMessage(owner.currentPage);
	}
}
