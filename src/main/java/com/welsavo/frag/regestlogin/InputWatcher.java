/*
 * Re-validates both password fields after every edit and enables the submit button only when both
 * pass.
 */
package com.welsavo.frag.regestlogin;

import android.text.Editable;
import android.text.TextWatcher;

class InputWatcher implements TextWatcher {
    final RegisterFragment2 fragment;

    InputWatcher(RegisterFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // The non-short-circuit & makes both fields validate and refresh their own display, even
        // when the first field fails.
        boolean b = fragment.passwordInput.validateAndRefresh()
                & fragment.confirmInput.validateAndRefresh();
        if (b) {
            fragment.submitButton.setEnabled(true);
        } else {
            fragment.submitButton.setEnabled(false);
        }
    }
}
