/*
 * Turns auto-scroll messages into banner page changes. AutoScrollTask supplies the target page in
 * msg.what, and the shared autoScrollEnabled flag can suppress the move.
 */
package com.welsavo.frag.home;

import android.os.Handler;
import android.os.Message;

/**
 * 广告位自动滚动处理器
 * 
 */
class AdScrollHandler extends Handler {

	final HomeFragment3 owner;
	
	AdScrollHandler(HomeFragment3 homeFragment) {
		this.owner = homeFragment;
	}

	@Override
	public void handleMessage(Message msg) {
		// Once the shared counter passes the number of real ads, the pager jumps to the index
		// equal to the loop list's size instead of to msg.what.
		if (owner.currentPage > owner.adImageViews.size()) {
			if (owner.autoScrollEnabled) {
				owner.viewPager.setCurrentItem(owner.loopImageViews.size(), true);
			}
		} else {
			if (owner.autoScrollEnabled) {
				owner.viewPager.setCurrentItem(msg.what, true);
			}
		}
		super.handleMessage(msg);
	}

}
