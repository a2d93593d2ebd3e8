/*
 * Positive button handler for the date picker dialog. It copies the picker's date string into the
 * start view when built with selector 1, and into the end view for any other value.
 */
package com.welsavo.frag.transferdetail;

import android.content.DialogInterface;
import android.graphics.Color;

/**
 * File: DatePickerConfirmListener.java
 */
class DatePickerConfirmListener implements DialogInterface.OnClickListener{

	final TransferDetailFragment frag118;
	
	private final int pickerType;
	
	DatePickerConfirmListener(TransferDetailFragment holder, int pickerType) {
		this.frag118 = holder;
		this.pickerType = pickerType;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		if (pickerType == 1) {
			frag118.timePicker.getDateString();
			frag118.startTimeView.setText(frag118.timePicker
					.getDateString());
		} else {
			frag118.endTimeView.setText(frag118.timePicker
					.getDateString());
			// The end view is set to black once it holds a chosen date.
			frag118.endTimeView.setTextColor(Color.BLACK);
		}
	}
}
