/*
 * Handles a click on the "current" tab. It moves the pager to page 0 and gives the header the
 * left-tab background, white text on this tab and the product2 colour on the other.
 */
package com.welsavo.frag.myexepgift;

import android.graphics.Color;
import android.view.View;

import com.welsavo.R;

class CurrentTabClickListener implements View.OnClickListener {

	final ActivityMyGift activity;

	CurrentTabClickListener(ActivityMyGift activity) {
		this.activity = activity;
	}

	@Override public void onClick(View v) {
		activity.viewPager.setCurrentItem(0);
		activity.tabLayout.setBackgroundResource(R.drawable.tab_left);
		activity.currentTabView.setTextColor(Color.WHITE);
		activity.historyTabView.setTextColor(activity.getResources().getColor(R.color.product2));
	}
}
