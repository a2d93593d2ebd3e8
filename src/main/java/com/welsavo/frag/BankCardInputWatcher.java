/*
 * Keeps the bind button's enabled state in step with the three required inputs.
 */
package com.welsavo.frag;

import android.text.Editable;
import android.text.TextWatcher;

class BankCardInputWatcher implements TextWatcher {
	final BankCardFragment fragment;

	BankCardInputWatcher(BankCardFragment fragment) {
		super();
		this.fragment = fragment;
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void afterTextChanged(Editable s) {
		// Example: a 15-digit card number keeps the button off, while 16 digits with a bank and a
		// name turn it on; only the card length is trimmed, so a name of spaces passes.
		if (
			"".equals(fragment.bankCardText.getText().toString())
		    || fragment.nameInput.getText().toString().equals("")
			|| fragment.cardNumberInput.getText().toString().equals("")
			|| fragment.cardNumberInput.getText().toString().trim().length()<16) {
			fragment.submitButton.setEnabled(false);
		} else {
			fragment.submitButton.setEnabled(true);
		}
	}
}
