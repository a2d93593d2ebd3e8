/*
 * Button callback; the dialog stays open until the listener dismisses it.
 */
package com.welsavo.dialog;

import android.support.v4.app.DialogFragment;

public interface SingleButtonListener{
	public void onPositive( CharSequence title , DialogFragment dialog );
}
