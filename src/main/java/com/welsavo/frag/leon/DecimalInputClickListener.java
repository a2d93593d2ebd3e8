/*
 * Handles the two buttons of a DecimalInputPopup. button1 passes the field's current text to the
 * popup's callback when one is set and then closes the popup; button2 only closes it.
 */
package com.welsavo.frag.leon;

import android.view.View;

import com.welsavo.R;

class DecimalInputClickListener implements View.OnClickListener {
	final DecimalInputPopup popup;
	
	DecimalInputClickListener(DecimalInputPopup popup) {
		this.popup = popup;
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.button1) {
			String input = popup.inputEdit.getText().toString();
			if (popup.inputCallback != null) {
				popup.inputCallback.confirm(input);
			}
			popup.dismiss();
		} else if (id == R.id.button2) {
			popup.dismiss();
		}
	}
}
