/*
 * Drives the resend button's countdown for VerifyPhoneFragment, one tick per second, reposting
 * itself through fragment.countdownTask.
 */
package com.welsavo.frag;

class CountdownRunnable implements Runnable
{
	final VerifyPhoneFragment fragment;
	CountdownRunnable(VerifyPhoneFragment fragment)
	{
		this.fragment = fragment;
		return;
	}
	
	@Override
	public void run()
	{
		// Starting from 60, the ticks show 60 down to 0 and leave countdown at -1. The next tick
		// re-enables the button and posts nothing more.
		if (fragment.countdown >= 0)
		{
			fragment.resendButton.setText(" " + fragment.countdown);
			fragment.resendButton.postDelayed(fragment.countdownTask, 1000);
			fragment.countdown--;
		}
		else if (fragment.countdown == -1)
		{
			fragment.resendButton.setEnabled(true);
			fragment.resendButton.setText("重新获取");
		}
		return;
	}
}
