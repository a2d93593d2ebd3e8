/*
 * Handles a click on the "history" tab. It moves the pager to page 1 and gives the header the
 * right-tab background, white text on this tab and the product2 colour on the other.
 */
package com.welsavo.frag.myexepgift;

import android.graphics.Color;
import android.view.View;

import com.welsavo.R;

class HistoryTabClickListener implements View.OnClickListener {

	final ActivityMyGift activity;

	HistoryTabClickListener(ActivityMyGift activity) {
		this.activity = activity;
	}

	@Override public void onClick(View v) {
		activity.viewPager.setCurrentItem(1);
		activity.tabLayout.setBackgroundResource(R.drawable.tab_right);
		activity.historyTabView.setTextColor(Color.WHITE);
		activity.currentTabView.setTextColor(activity.getResources().getColor(R.color.product2));
	}
}
