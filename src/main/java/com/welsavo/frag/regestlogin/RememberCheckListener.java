/*
 * Keeps the two login check boxes consistent. Turning remember-password off also clears
 * auto-login, and turning auto-login on also turns remember-password on. The nested callbacks
 * these setChecked calls trigger end without further changes. Switching auto-login off touches
 * nothing else, and the remember flag is already true when auto-login sets that box.
 */
package com.welsavo.frag.regestlogin;

import android.widget.CompoundButton;

import com.welsavo.R;

class RememberCheckListener implements CompoundButton.OnCheckedChangeListener {
    final LoginFragment fragment;

    RememberCheckListener(LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        // Dispatches by view id because one instance listens to both boxes.
        int id = compoundButton.getId();
        if (id == R.id.remember_password_check) {
            if (!b) {
                fragment.autoLoginCheckBox.setChecked(false);
            }
            if (fragment.rememberPassword != b) {
                fragment.rememberPassword = b;
                if (!b) {
                    fragment.autoLoginCheckBox.setChecked(false);
                }
            }
        } else if (id == R.id.auto_login_check) {
            if (fragment.autoLogin != b) {
                fragment.autoLogin = b;
                if (b && !fragment.rememberPassword) {
                    fragment.rememberPassword = true;
                    fragment.rememberPasswordCheckBox.setChecked(true);
                }
            }
        }
    }
}
