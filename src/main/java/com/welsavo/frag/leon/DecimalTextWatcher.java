/*
 * Normalises the popup's field after each edit. It trims extra digits and caps large values at
 * 9999.9.
 */
package com.welsavo.frag.leon;

import android.text.Editable;
import android.text.TextWatcher;

import com.utils.NumberUtil;

class DecimalTextWatcher implements TextWatcher {
	final DecimalInputPopup popup;
	
	DecimalTextWatcher(DecimalInputPopup popup) {
		this.popup = popup;
	}
	
	@Override
	public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
	}
	
	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void afterTextChanged(Editable s) {
		String str = s.toString();
		if (str.contains(".")) { 
			int dotIndex = str.indexOf(".");
			int len = str.length();
			// A leading zero before two or more integer digits is dropped, for example 05.3
			// becomes 5.3.
			if (dotIndex > 1 && str.startsWith("0")) {
				str = str.substring(1);
			}
			// A leading dot gets a zero, so .5 becomes 0.5.
			if (dotIndex == 0) {
				str = "0" + str;
				dotIndex = 1;
				len = str.length();
			}
			int savedPos = -1;
			// Keeps one digit after the dot, so 12.34 becomes 12.3.
			if (len > dotIndex + 2) {
				str = str.substring(0, dotIndex + 2);
				savedPos = str.length();
			}
			// With two or more integer digits the value is capped, so 12345.67 is first cut to
			// 12345.6 and then becomes 9999.9.
			if (dotIndex > 1) {
				double price = NumberUtil.parseDoubleOrDefault(str, 1.0);
				if (price > 9999.9) {
					str = "9999.9";
				}
				savedPos = str.length();
			}
			// Text is written back only when it changed, because setText runs this watcher again
			// and the second pass then finds nothing to change.
			if (!str.equals(s.toString())) {
				popup.inputEdit.setText(str);
				
				int pos = savedPos != -1 ? savedPos : str.length();
				popup.inputEdit.setSelection(pos);
			}
		} else {
			// Without a dot, 07 becomes 7 and 12345 becomes 9999.9.
			if (str.startsWith("0") && str.length() > 1) {
				str = str.substring(1);
			}
			int price = NumberUtil.parseIntOrDefault(str, 0);
			if (price < 0) {
				str = "0";
			} else if (price > 9999.9) {
				str = "9999.9";
			}
			if (!s.toString().equals(str)) {
				popup.inputEdit.setText(str);
				
				int pos = popup.inputEdit.getText().length();
				popup.inputEdit.setSelection(pos);
			}
		}
	}
}
