package com.welsavo.view;

/**
 * One frame of the SwitchButton slide. It runs again one UiPoster frame later until the
 * animation stops.
 */
final class SlideRunnable implements Runnable {
	private final SwitchButton button;

	SlideRunnable(SwitchButton button) {
		this.button = button;
	}

	@Override
	public void run() {
		if (!button.animating) {
			return;
		}
		button.animateStep();
		UiPoster.post(this);
	}
}
