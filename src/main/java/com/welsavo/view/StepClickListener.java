/*
 * Handles taps on a ButtonModifiedEditText's increment and decrement buttons. It parses the text
 * (0 if unparsable), steps by one, clamps to maxValue or minValue, writes the text back and calls
 * setValue. Clicks from other views are ignored.
 */
package com.welsavo.view;

import android.view.View;

import com.utils.NumberUtil;

class StepClickListener implements View.OnClickListener {
	final ButtonModifiedEditText owner;

	StepClickListener(ButtonModifiedEditText owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		int value = NumberUtil.parseIntOrDefault(owner.editText.getText().toString(), 0);
		if(v == owner.incrementButton ) {			
			value++;
			if(value > owner.maxValue) {
				value = owner.maxValue;
			}
			
			// Set before setText so that ValueTextWatcher only clears the flag, instead of
			// clamping again and calling setValue a second time.
			owner.updating = true;
			owner.editText.setText(String.valueOf(value));
			
			owner.setValue(value);
		} else if(v == owner.decrementButton) {		
			value--;
			if(value < owner.minValue) {
				value = owner.minValue;
			}
			
			owner.updating = true;
			owner.editText.setText(String.valueOf(value));
			
			owner.setValue(value);
		}
	}
}
