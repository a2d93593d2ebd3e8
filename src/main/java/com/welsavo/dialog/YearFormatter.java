package com.welsavo.dialog;

import java.util.Locale;

import net.simonvt.numberpicker.g;

/**
 * Adds the 年 suffix only to the value equal to yearPicker.c(); every other value is a plain
 * number.
 */
class YearFormatter implements g {
	final DatePickerFragment dialog;
	YearFormatter( DatePickerFragment dialog ){
		this.dialog = dialog;
	}
	@Override
	public String a(int value) {
		if(  value == dialog.yearPicker.c()  )
			return String.format(Locale.getDefault(), "%d年", value);
		else 
			return String.valueOf( value );
	}
}
