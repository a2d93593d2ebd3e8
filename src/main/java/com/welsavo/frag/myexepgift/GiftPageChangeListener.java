/*
 * Keeps the two-tab header in step with the pager. On each page selection it swaps the header
 * background between the left and right tab drawables. It also turns the selected tab's text white
 * and the other tab's text the product2 colour. Only onPageSelected acts; the two scroll callbacks
 * are empty.
 */
package com.welsavo.frag.myexepgift;

import android.graphics.Color;
import android.support.v4.view.ViewPager.OnPageChangeListener;

import com.welsavo.R;

class GiftPageChangeListener implements OnPageChangeListener {

	final ActivityMyGift activity;

	GiftPageChangeListener(ActivityMyGift activity) {
		this.activity = activity;
	}

	@Override public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

	@Override public void onPageSelected(int position) {
		// The adapter has two pages, so any position other than 0 is the history page, 1.
		if (position == 0) {
			activity.tabLayout.setBackgroundResource(R.drawable.tab_left);
			activity.currentTabView.setTextColor(Color.WHITE);
			activity.historyTabView.setTextColor(activity.getResources().getColor(R.color.product2));
		} else {
			activity.tabLayout.setBackgroundResource(R.drawable.tab_right);
			activity.historyTabView.setTextColor(Color.WHITE);
			activity.currentTabView.setTextColor(activity.getResources().getColor(R.color.product2));
		}
	}

	@Override public void onPageScrollStateChanged(int state) {}

}
