/*
 * Enables ImgCodeFragment's next button only while both the phone input and the captcha input
 * validate, checked again after every edit to either field.
 */
package com.welsavo.frag.regestlogin;

import android.text.Editable;
import android.text.TextWatcher;

class CaptchaInputWatcher implements TextWatcher {
final ImgCodeFragment fragment;

CaptchaInputWatcher(ImgCodeFragment frag) {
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
    // The non-short-circuit & makes both validateAndRefresh calls run on every edit, even when the
    // phone check fails.
    if (fragment.phoneInput.validateAndRefresh() & fragment.codeInput.validateAndRefresh()) {
        fragment.nextButton.setEnabled(true);
    }
    else {
        fragment.nextButton.setEnabled(false);
    }

	}

}
