package com.welsavo.dialog;

import java.util.Calendar;
import java.util.Locale;

import net.simonvt.numberpicker.g;

/**
 * Besides formatting, each call updates the day picker from that month's maximum. Only the value
 * matching monthPicker.c() gets the 月 suffix.
 */
class MonthFormatter implements g {
	final DatePickerFragment dialog;
	MonthFormatter( DatePickerFragment dialog ){
		this.dialog = dialog;
	}
	
	@Override
	public String a(int value) {
		if( dialog.dayPicker != null ){
			Calendar c = Calendar.getInstance();
			c.set( Calendar.MONTH, value -1 );
			dialog.dayPicker.c(c.getMaximum(Calendar.DAY_OF_MONTH));
		}
		if(  value == dialog.monthPicker.c()  )
			return String.format(Locale.getDefault(), "%d月", value );
		else 
			return String.valueOf( value );
	}
}
