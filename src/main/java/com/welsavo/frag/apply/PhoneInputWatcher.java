/*
 * Enables the open-shop submit button only while inputEdit holds text. ApplyOpenShopFragment
 * attaches it when step two is shown.
 */
package com.welsavo.frag.apply;

import android.text.Editable;
import android.text.TextWatcher;

class PhoneInputWatcher implements TextWatcher {

	final ApplyOpenShopFragment fragment;
	
	PhoneInputWatcher(ApplyOpenShopFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
	}

	@Override
	public void afterTextChanged(Editable s) {
		// Reads the field rather than s, which is the same text while the watcher sits on
		// inputEdit. Whitespace alone counts as text and enables the button.
		if (fragment.inputEdit.getText().toString().equals("")) {
			fragment.submitButton.setEnabled(false);
		} else {
			fragment.submitButton.setEnabled(true);
		}
	}

}
