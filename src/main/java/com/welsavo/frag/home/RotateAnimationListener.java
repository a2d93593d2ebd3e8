package com.welsavo.frag.home;

import android.view.animation.Animation;

/**
 * Listener of the promotion badge's swing. The swing repeats until HomeFragment3 cancels it, and
 * the badge keeps the animation so that a later start() resumes it; no step needs extra work.
 */
class RotateAnimationListener implements Animation.AnimationListener {

	final HomeFragment3 homeFragment;

	RotateAnimationListener(HomeFragment3 homeFragment) {
		this.homeFragment = homeFragment;
	}

	@Override
	public void onAnimationStart(Animation animation) {
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}

	@Override
	public void onAnimationEnd(Animation animation) {
	}
}
