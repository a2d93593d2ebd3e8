/*
 * Click handler that opens the login screen with flags 1 and 1, then closes the gesture unlock
 * activity it was given.
 */
package com.welsavo;

import android.view.View;

import com.welsavo.util.ActivityUtils;

class GesturePwdLoginListener implements View.OnClickListener
{
	final GuesturePwd guesturePwd;

	GesturePwdLoginListener(GuesturePwd guesturePwd)
	{
		this.guesturePwd = guesturePwd;
	}

	@Override
	public void onClick(View v)
	{
		Login.startWithFlag(guesturePwd, 1, 1);

		ActivityUtils.finishActivityBackward(guesturePwd);
	}

}
