/*
 * Enter-button handler that starts MainActivity with argument 1 from the guide page, then finishes
 * the guide page.
 */
package com.welsavo;

import android.view.View;

import com.welsavo.util.ActivityUtils;

/** Enter button listener. */
class GuidePageEnterListener implements View.OnClickListener {
	final GuidePage guidePage;

	GuidePageEnterListener(final GuidePage activity) {
		guidePage = activity;
	}

	@Override
	public void onClick(final View v) {
		// Started first, while the guide activity is still alive to act as the launching context.
		MainActivity.start(guidePage, 1);
		ActivityUtils.finishActivityBackward(guidePage);
	}
}
