package com.welsavo.frag.productdetail;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Enables the popup's submit button while the trade password field holds any text. The length
 * check is left to submitPassword, which shows its own message.
 */
class PasswordTextWatcher implements TextWatcher {
	final PurchaseConfirmFragment fragment;

	PasswordTextWatcher(PurchaseConfirmFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	@Override
	public void afterTextChanged(Editable s) {
		fragment.passwordSubmitButton.setEnabled(s.length() > 0);
	}
}
