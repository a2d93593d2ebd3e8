/*
 * Handles the two buttons of the password dialog shown by RedGiftInitCallback. The positive,
 * re-enter button only closes the dialog. The negative, forgot-password button opens
 * ManagerPassword with type 1 from the owning fragment's activity, then closes the dialog.
 */
package com.welsavo.frag.redgift;

import android.content.Intent;
import android.support.v4.app.DialogFragment;

import com.welsavo.ManagerPassword;
import com.welsavo.dialog.MessageDialogListener;
import com.welsavo.util.ActivityUtils;

class PasswordDialogListener implements MessageDialogListener {

	final RedGiftInitCallback owner;
	
	PasswordDialogListener(RedGiftInitCallback callback) {
		owner=callback;
	}
	
	@Override
	public void onPositive(CharSequence tag, DialogFragment dialog) {
		dialog.dismiss();
	}

	@Override
	public void onNegative(CharSequence tag, DialogFragment dialog) {
		Intent intent = new Intent(owner.parent.getActivity(), ManagerPassword.class);
		intent.putExtra("type", 1);
		ActivityUtils.startActivityForward(owner.parent.getActivity(), intent);
		dialog.dismiss();
	}
}
