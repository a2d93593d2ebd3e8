package com.welsavo.frag.redgift;

import android.view.animation.Animation;

/**
 * End of the first half of the opening turn (0 to 90 degrees): the gift image turns in for the
 * second half, and GiftAnimationListener takes over from there.
 */
class AnimateOutListener implements Animation.AnimationListener {
	final ActivityRedGift activity;

	AnimateOutListener(final ActivityRedGift activity) {
		this.activity = activity;
	}

	@Override
	public void onAnimationStart(Animation animation) {
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		activity.animateIn(activity.thirdImage, 270f, 360f);
	}
}
