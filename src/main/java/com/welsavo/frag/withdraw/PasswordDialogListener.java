/*
 * Handles the buttons of the dialog that WithdrawSubmitRequest shows on code 0048. Positive only
 * dismisses the dialog. Negative opens the ManagerPassword screen with the extra type set to 1 and
 * leaves the dialog open.
 */
package com.welsavo.frag.withdraw;

import android.content.Intent;
import android.support.v4.app.DialogFragment;

import com.welsavo.ManagerPassword;
import com.welsavo.dialog.MessageDialogListener;
import com.welsavo.util.ActivityUtils;

class PasswordDialogListener implements MessageDialogListener {
	final WithdrawStep2Fragment owner;
	
	PasswordDialogListener(WithdrawStep2Fragment owner) {
		this.owner = owner;
	}
	
	@Override
	public void onPositive(CharSequence result, DialogFragment dialog) {
		dialog.dismissAllowingStateLoss();
	}
	
	@Override
	public void onNegative(CharSequence result, DialogFragment dialog) {
		Intent intent = new Intent(owner.getActivity(), ManagerPassword.class);
		intent.putExtra("type", 1);
		ActivityUtils.startActivityForward(owner.getActivity(), intent);
	}
}
