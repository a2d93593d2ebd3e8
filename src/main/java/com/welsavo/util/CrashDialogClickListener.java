/*
 * Handles the crash dialog's button: any click asks the App instance to finish all activities.
 */
package com.welsavo.util;

import android.content.DialogInterface;

import com.welsavo.App;

class CrashDialogClickListener implements DialogInterface.OnClickListener {
	final CrashDialogThread dialogThread;

	CrashDialogClickListener(CrashDialogThread dialogThread) {
		this.dialogThread = dialogThread;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		App.getInstance().finishAllActivities();
	}
}
