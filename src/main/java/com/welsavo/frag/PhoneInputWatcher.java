/*
 * Enables the next button exactly when the code input reports itself valid, re-checking after
 * every edit.
 */
package com.welsavo.frag;

import android.text.Editable;
import android.text.TextWatcher;

class PhoneInputWatcher implements TextWatcher {

	final PhoneVerifyFragment fragment;
	
	PhoneInputWatcher(PhoneVerifyFragment fragment) {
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
		// What counts as valid is decided by TTJEditTextNew.checkValid.
		if(fragment.codeInput.checkValid()) {
			fragment.nextButton.setEnabled(true);
		} else {
			fragment.nextButton.setEnabled(false);
		}
	}
	
}
