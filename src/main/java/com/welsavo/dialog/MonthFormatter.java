package com.welsavo.dialog;

import java.util.Locale;

import net.simonvt.numberpicker.NumberPicker;

/**
 * Besides formatting, each call sets the day picker's maximum to the picked year and month's days.
 * Only the value matching monthPicker.getValue() gets the 月 suffix.
 */
class MonthFormatter implements NumberPicker.Formatter {
	final DatePickerFragment dialog;
	MonthFormatter( DatePickerFragment dialog ){
		this.dialog = dialog;
	}
	
	@Override
	public String format(int value) {
		if( dialog.dayPicker != null ){
			dialog.updateDayMaximum();
		}
		if(  value == dialog.monthPicker.getValue()  )
			return String.format(Locale.getDefault(), "%d月", value );
		else 
			return String.valueOf( value );
	}
}
