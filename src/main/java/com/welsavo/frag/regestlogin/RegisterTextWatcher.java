/*
 * After any text change in the login form, it enables the login button only when the account, the
 * password check and the password field all validate.
 */
package com.welsavo.frag.regestlogin;

import android.text.Editable;
import android.text.TextWatcher;

class RegisterTextWatcher implements TextWatcher {

    final LoginFragment fragment;

    RegisterTextWatcher(LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {}

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void afterTextChanged(Editable s) {
        // Because of the single &, accountInput.validateAndRefresh and validatePassword both run
        // on every change, while passwordInput.validateAndRefresh runs only if both return true.
        if (fragment.accountInput.validateAndRefresh() & fragment.validatePassword() && fragment.passwordInput.validateAndRefresh())
            fragment.loginButton.setEnabled(true);
        else fragment.loginButton.setEnabled(false);
    }
}
