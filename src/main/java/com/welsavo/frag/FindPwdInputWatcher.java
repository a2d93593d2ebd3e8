/*
 * One watcher is shared by the code, new-password and confirm inputs of FindPayPwdFragment; after
 * any edit it re-checks all three with checkValid and enables submit only if each one passes.
 */
package com.welsavo.frag;

import android.text.Editable;
import android.text.TextWatcher;

class FindPwdInputWatcher implements TextWatcher {
	final FindPayPwdFragment page;

	FindPwdInputWatcher(FindPayPwdFragment page) {this.page = page;}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {

	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {

	}

	@Override
	public void afterTextChanged(Editable s) {
		if (page.codeInput.checkValid() && page.passwordInput.checkValid() && page.confirmInput.checkValid()) {
			page.submitButton.setEnabled(true);
		} else {
			page.submitButton.setEnabled(false);
		}
	}
}
