/*
 * Closes the gift activity through ActivityUtils.finishActivityBackward when the title bar's right
 * button is clicked.
 */
package com.welsavo.frag.myexepgift;

import android.view.View;

import com.welsavo.util.ActivityUtils;

class GiftBackClickListener implements View.OnClickListener {

	final ActivityMyGift activity;

	GiftBackClickListener(ActivityMyGift activity) {
		this.activity = activity;
	}

	@Override public void onClick(View v) {
		ActivityUtils.finishActivityBackward(activity);
	}
}
