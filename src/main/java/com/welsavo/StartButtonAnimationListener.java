package com.welsavo;

import android.view.animation.Animation;

/**
 * Fade-in of the guide's start button: the button takes taps only once it is fully shown.
 */
class StartButtonAnimationListener implements Animation.AnimationListener {

	final GuidePage guidePage;

	StartButtonAnimationListener(GuidePage guidePage) {
		this.guidePage = guidePage;
	}

	@Override
	public void onAnimationStart(Animation animation) {
		guidePage.startButton.setEnabled(false);
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		guidePage.startButton.setEnabled(true);
	}
}
