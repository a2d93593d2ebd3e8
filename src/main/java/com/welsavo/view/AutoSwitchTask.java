package com.welsavo.view;

/**
 * Applies the state the slide animation ended on.
 */
final class AutoSwitchTask implements Runnable {
	private final SwitchButton button;
	private final boolean checked;

	AutoSwitchTask(SwitchButton button, boolean checked) {
		this.button = button;
		this.checked = checked;
	}

	@Override
	public void run() {
		button.setChecked(checked);
	}
}
