package com.welsavo.view;

/**
 * A tap on SwitchButton, posted so the pressed state can be drawn first.
 */
final class ClickTask implements Runnable {
	private final SwitchButton button;

	ClickTask(SwitchButton button) {
		this.button = button;
	}

	@Override
	public void run() {
		button.performClick();
	}
}
