/*
 * Routes register-action events inside Login. A register click shows the reset fragment, and both
 * success and failure slide back to the forgot fragment. Success also clears that fragment's input
 * and reloads its image code.
 */
package com.welsavo;

import com.welsavo.frag.regestlogin.RegisterActions;

class LoginNetListener implements RegisterActions {

    final Login login;

    LoginNetListener(Login login) {
        this.login = login;
    }

    @Override
    public void onRegisterClick() {
        this.login.showResetFragment();
    }

    @Override
    public void onRegisterSuccess() {
        this.login.addFragmentWithSlideOut(this.login.forgotFragment);
        if (this.login.forgotFragment != null) {
            this.login.forgotFragment.clearInput();
            this.login.forgotFragment.refreshImgCode();
        }
    }

    @Override
    public void onRegisterFailed() {
        this.login.addFragmentWithSlideOut(this.login.forgotFragment);
    }
}
