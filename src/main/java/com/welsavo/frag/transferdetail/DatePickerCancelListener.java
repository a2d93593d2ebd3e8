/*
 * Negative button handler for the date picker dialog; its empty body leaves both date views as
 * they were, and the dialog closes itself.
 */
package com.welsavo.frag.transferdetail;

import android.content.DialogInterface;

/**
 * File: DatePickerCancelListener.java
 */
class DatePickerCancelListener implements DialogInterface.OnClickListener {
	
	final TransferDetailFragment frag118;
	
	DatePickerCancelListener(TransferDetailFragment holder) {
		frag118 = holder;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {

	}
	
}
