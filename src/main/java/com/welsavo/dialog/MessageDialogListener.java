/*
 * Button callbacks from MessageDialog; title carries the dialog's message text.
 */
package com.welsavo.dialog;

import android.support.v4.app.DialogFragment;

public interface MessageDialogListener{
	public void onPositive( CharSequence title , DialogFragment dialog );
	public void onNegative( CharSequence title , DialogFragment dialog );
}
