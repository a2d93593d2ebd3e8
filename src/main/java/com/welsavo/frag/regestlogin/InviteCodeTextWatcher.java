/*
 * Attached to the password input's tip view, it re-checks password strength on each change: a
 * strength above 1 hides the tip, and the invite-code row is shown only while the tip is not
 * visible.
 */
package com.welsavo.frag.regestlogin;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.welsavo.util.PasswordChecker;

class InviteCodeTextWatcher implements TextWatcher {

    final RegisterFragment fragment;

    InviteCodeTextWatcher(RegisterFragment fragment) {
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
        int pwstrength = PasswordChecker.getPasswordStrength(fragment.passwordInput.getInputText());

        // Example: strength 2 hides the tip, so the invite row becomes visible; strength 1 leaves
        // the tip as it was.
        if (pwstrength > 1) {
            fragment.passwordInput.tipView.setVisibility(View.GONE);
        }

        if (fragment.passwordInput.tipView.getVisibility() == View.VISIBLE) {
            fragment.inviteLayout.setVisibility(View.GONE);
        } else {
            fragment.inviteLayout.setVisibility(View.VISIBLE);
        }
    }
}
