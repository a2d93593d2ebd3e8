/*
 * Enables ResetPasswordFragment's submit button only while the phone input validates, running
 * validateAndRefresh on every edit. It is used when isActual is "0", where the code input is not
 * needed.
 */
package com.welsavo.frag.regestlogin;

import android.text.Editable;
import android.text.TextWatcher;

class SingleFieldWatcher implements TextWatcher {
final ResetPasswordFragment fragment;

SingleFieldWatcher(ResetPasswordFragment frag) {
    fragment = frag;
	}

@Override
public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

@Override
public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

@Override
public void afterTextChanged(Editable s) {
        if (fragment.phoneInput.validateAndRefresh()) {
            fragment.submitButton.setEnabled(true);
        } else {
            fragment.submitButton.setEnabled(false);
        }
	}

}
