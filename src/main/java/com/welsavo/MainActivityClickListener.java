/*
 * Tab click handler for MainActivity. It first records the current tab as the last one. It then
 * either selects the tapped tab from its view tag, or, for the settings tab while logged out,
 * starts Login for a result with request code 2051.
 */
package com.welsavo;

import android.view.View;

/** Tab listener. */
class MainActivityClickListener implements View.OnClickListener {
	final MainActivity activity;

	MainActivityClickListener(final MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(final View v) {
		// Saves the tab that was active before this click into lastSwitch.
		if (activity.lastSwitch != activity.currentSwitch) {
			activity.lastSwitch = activity.currentSwitch;
		}

		if (v == activity.tabSettings && !App.isLoggedIn()) {
			Login.startForResult(activity, 1, 2051);
			// currentSwitch becomes 4, but selectTab is not called on this path.
			activity.currentSwitch = 4;
		} else {
			// Tags hold the tab index as text; a tag of "2" selects tab 2, and a non-numeric tag
			// throws NumberFormatException.
			activity.currentSwitch = Integer.valueOf(String.valueOf(v.getTag()));
			activity.selectTab(activity.currentSwitch);
		}
	}
}
