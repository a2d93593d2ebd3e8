package com.welsavo.dialog;

import java.util.Locale;

import net.simonvt.numberpicker.g;

/**
 * Adds the 日 suffix only to the value equal to dayPicker.c(); every other value is a plain number.
 */
class DayFormatter implements g {
	final DatePickerFragment dialog;
	DayFormatter( DatePickerFragment dialog ){
		this.dialog = dialog;
	}
	@Override
	public String a(int value) {
		if(  value == dialog.dayPicker.c()  )
			return String.format(Locale.getDefault(), "%d日", value );
		else 
			return String.valueOf( value );
	};
}
