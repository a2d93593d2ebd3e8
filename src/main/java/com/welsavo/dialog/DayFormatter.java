package com.welsavo.dialog;

import java.util.Locale;

import net.simonvt.numberpicker.NumberPicker;

/**
 * Adds the 日 suffix only to the value equal to dayPicker.getValue(); every other value is a plain number.
 */
class DayFormatter implements NumberPicker.Formatter {
	final DatePickerFragment dialog;
	DayFormatter( DatePickerFragment dialog ){
		this.dialog = dialog;
	}
	@Override
	public String format(int value) {
		if(  value == dialog.dayPicker.getValue()  )
			return String.format(Locale.getDefault(), "%d日", value );
		else 
			return String.valueOf( value );
	};
}
