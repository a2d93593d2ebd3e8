/*
 * Callbacks from DatePickerFragment's buttons; each gets the title and the dialog.
 */
package com.welsavo.dialog;

import android.support.v4.app.DialogFragment;

import java.util.Calendar;

public interface DatePickerListener{
	public void onDateSet( Calendar c  , CharSequence title , DialogFragment dialog );
	public void onCancel( CharSequence title , DialogFragment dialog );
}
