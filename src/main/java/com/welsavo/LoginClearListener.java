/*
 * Handles the result page of a login sub-flow. Confirm and back act the same way: both drop the
 * forgot, fill-in and reset fragments held by Login and slide back to the login fragment.
 */
package com.welsavo;

import com.welsavo.frag.regestlogin.ResultListener;

class LoginClearListener implements ResultListener {

    final Login login;

    LoginClearListener(Login login) {
        this.login = login;
    }

    @Override
    public void onConfirm() {
        this.login.forgotFragment = null;
        this.login.fillInFragment = null;
        this.login.resetFragment = null;
        this.login.addFragmentWithSlideOut(this.login.loginFragment);
    }

    @Override
    public void onBackClick() {
        this.login.forgotFragment = null;
        this.login.fillInFragment = null;
        this.login.resetFragment = null;
        this.login.addFragmentWithSlideOut(this.login.loginFragment);
    }
}
