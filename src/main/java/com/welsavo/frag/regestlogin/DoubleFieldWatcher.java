/*
 * Keeps ResetPasswordFragment's submit button enabled only while both the phone and code inputs
 * validate; attached to both fields when isActual is not "0".
 */
package com.welsavo.frag.regestlogin;

import android.text.Editable;
import android.text.TextWatcher;

class DoubleFieldWatcher implements TextWatcher {
final ResetPasswordFragment fragment;

DoubleFieldWatcher(ResetPasswordFragment frag) {
    fragment = frag  ;
	}

@Override
public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

@Override
public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

@Override
public void afterTextChanged(Editable s) {
        // & rather than && makes codeInput validate and refresh even when phoneInput fails.
        if (fragment.phoneInput.validateAndRefresh()& fragment.codeInput.validateAndRefresh()) {
            fragment.submitButton.setEnabled(true);
        } else {
            fragment.submitButton.setEnabled(false);
        }
	}

}
