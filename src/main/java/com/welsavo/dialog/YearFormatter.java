package com.welsavo.dialog;

import java.util.Locale;

import net.simonvt.numberpicker.NumberPicker;

/**
 * Adds the 年 suffix only to the value equal to yearPicker.getValue(); every other value is a plain
 * number. Each call also sets the day picker's maximum, as the month formatter does.
 */
class YearFormatter implements NumberPicker.Formatter {
	final DatePickerFragment dialog;
	YearFormatter( DatePickerFragment dialog ){
		this.dialog = dialog;
	}
	@Override
	public String format(int value) {
		dialog.updateDayMaximum();
		if(  value == dialog.yearPicker.getValue()  )
			return String.format(Locale.getDefault(), "%d年", value);
		else 
			return String.valueOf( value );
	}
}
