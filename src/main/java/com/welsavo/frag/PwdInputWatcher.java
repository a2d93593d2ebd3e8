/*
 * Shared by both password inputs of PayPwdEntryFragment; after any edit it re-checks both with
 * checkValid and enables submit only when both pass, so clearing either field disables submit
 * again.
 */
package com.welsavo.frag;

import android.text.Editable;
import android.text.TextWatcher;

class PwdInputWatcher implements TextWatcher {
	final PayPwdEntryFragment page;

	PwdInputWatcher(PayPwdEntryFragment page) {this.page = page;}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {

	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {

	}

	@Override
	public void afterTextChanged(Editable s) {
		if (page.newPwdInput.checkValid() && page.confirmPwdInput.checkValid()) {
			page.submitButton.setEnabled(true);
		} else {
			page.submitButton.setEnabled(false);
		}
	}
}
