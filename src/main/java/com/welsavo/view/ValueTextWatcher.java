/*
 * Keeps a ButtonModifiedEditText's text a number within minValue..maxValue while the user edits,
 * passing each result to setValue. When updating is set, as StepClickListener does before its own
 * setText, the change is skipped and the flag is cleared.
 */
package com.welsavo.view;

import android.text.Editable;
import android.text.TextWatcher;

import com.utils.NumberUtil;

class ValueTextWatcher implements TextWatcher {
	final ButtonModifiedEditText owner;

	ValueTextWatcher(ButtonModifiedEditText owner) {
		this.owner = owner;
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {

	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {

	}

	@Override
	public void afterTextChanged(Editable s) {
		if(!owner.updating) {
			int newValue = NumberUtil.parseIntOrDefault(s.toString(), 0);
			if(newValue > owner.maxValue) {
				newValue = owner.maxValue;
			} else if(newValue < owner.minValue) {
				newValue = owner.minValue;
			} 
			String text = String.valueOf(newValue);
			// With range 1..10, typing 25 is rewritten to 10, and an emptied field parses as 0 and
			// becomes 1. The replace call re-enters this method, which then finds the text already
			// in range.
			if(!text.equals(s.toString())) {
				s.replace(0, s.length(), text);
			}
			owner.setValue(newValue);
		} else {
			owner.updating = false;
		}		
	}
}
