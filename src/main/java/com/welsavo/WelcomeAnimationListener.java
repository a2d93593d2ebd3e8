package com.welsavo;

import android.os.Handler;
import android.view.animation.Animation;

/**
 * Listens to the last slogan animation of the splash. When it ends, GuesturePwdRunnable routes on
 * (gesture lock, guide or main screen).
 */
class WelcomeAnimationListener implements Animation.AnimationListener {

	final Welcome welcome;

	WelcomeAnimationListener(Welcome welcome) {
		this.welcome = welcome;
	}

	@Override
	public void onAnimationStart(Animation animation) {
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		// Posted, so the routing runs after the animation callback has returned.
		new Handler().post(new GuesturePwdRunnable(this));
	}
}
