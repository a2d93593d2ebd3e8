/*
 * Routes verification events from the reset flow inside Login. Success goes to the settings
 * fragment. Failure returns to the forgot fragment with its input cleared and a new image code.
 * Back returns to the login fragment, and close first discards the forgot, fill-in and reset
 * fragments before doing the same.
 */
package com.welsavo;

import com.welsavo.frag.regestlogin.RegisterFragmentListener;

class LoginResetListener implements RegisterFragmentListener {

    final Login login;

    LoginResetListener(Login login) {
        this.login = login;
    }

    @Override
    public void onVerifySuccess() {
        this.login.showSettingsFragment();
    }

    @Override
    public void onBackClick() {
        this.login.addFragmentWithSlideOut(this.login.loginFragment);
    }

    @Override
    public void onVerifyFailed() {
        this.login.addFragmentWithSlideOut(this.login.forgotFragment);
        if (this.login.forgotFragment != null) {
            this.login.forgotFragment.clearInput();
            this.login.forgotFragment.refreshImgCode();
        }
    }

    @Override
    public void onCloseClick() {
        this.login.forgotFragment = null;
        this.login.fillInFragment = null;
        this.login.resetFragment = null;
        this.login.addFragmentWithSlideOut(this.login.loginFragment);
    }
}
