/*
 * Click handler that closes the AboutusAndNews activity through
 * ActivityUtils.finishActivityBackward whenever its view is tapped.
 */
package com.welsavo;

import android.view.View;

import com.welsavo.util.ActivityUtils;

/** Simple back listener. */
class AboutusAndNewsBackListener implements View.OnClickListener {
	/**
	 * Activity to close, set once in the constructor.
	 */
	final AboutusAndNews news;

	AboutusAndNewsBackListener(final AboutusAndNews news) {
		this.news = news;
	}
	@Override
	public void onClick(final View view) {
		ActivityUtils.finishActivityBackward(news);
	}

}
