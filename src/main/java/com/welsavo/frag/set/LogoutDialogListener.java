/*
 * Handles the logout confirmation dialog: one button just closes it, the other clears the saved
 * password, opens Login, drops App.currentUser and then closes the dialog.
 */
package com.welsavo.frag.set;

import android.support.v4.app.DialogFragment;

import com.welsavo.App;
import com.welsavo.Login;
import com.welsavo.dialog.MessageDialogListener;
import com.welsavo.util.LoginPrefs;

class LogoutDialogListener implements MessageDialogListener{
	final SsMainFrag frag;
	LogoutDialogListener(SsMainFrag frag){
		this.frag = frag;
	}
	
	@Override
	public void onPositive(CharSequence btnText, DialogFragment dialog) {
		dialog.dismiss();

	}

	@Override
	public void onNegative(CharSequence btnText, DialogFragment dialog) {
		LoginPrefs.clearPwd(App.getPrefs());
		Login.startWithFlag(frag.getActivity(), 1, 1);
		App.currentUser = null;
		dialog.dismiss();
	}

}
