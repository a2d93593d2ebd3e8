package com.welsavo.dialog;

import java.util.Locale;

import net.simonvt.numberpicker.g;

/**
 * Besides formatting, each call sets the day picker's maximum to the picked year and month's days.
 * Only the value matching monthPicker.c() gets the 月 suffix.
 */
class MonthFormatter implements g {
	final DatePickerFragment dialog;
	MonthFormatter( DatePickerFragment dialog ){
		this.dialog = dialog;
	}
	
	@Override
	public String a(int value) {
		if( dialog.dayPicker != null ){
			dialog.updateDayMaximum();
		}
		if(  value == dialog.monthPicker.c()  )
			return String.format(Locale.getDefault(), "%d月", value );
		else 
			return String.valueOf( value );
	}
}
