/*
 * Runs one tick of the resend countdown. While countdownSeconds is zero or more, it shows the
 * value, reschedules countdownTask one second later and decrements. At -1 it re-enables the
 * button. Starting at 60, it shows 60 down to 0.
 */
package com.welsavo.frag.bankauth;

class CountdownRunnable implements Runnable {
	
	final SecurityVerifyFragment fragment;
	
	CountdownRunnable(SecurityVerifyFragment fragment) {
		this.fragment = fragment;
	}
	
	@Override
	public void run() {
		if (fragment.countdownSeconds >= 0) {
			fragment.sendCodeButton.setText(" " + fragment.countdownSeconds + " ");
			fragment.sendCodeButton.postDelayed(fragment.countdownTask, 1000);
			fragment.countdownSeconds--;
		} else if (fragment.countdownSeconds == -1) {
			fragment.sendCodeButton.setEnabled(true);
			fragment.sendCodeButton.setText("重新获取");
		}
	}
}
