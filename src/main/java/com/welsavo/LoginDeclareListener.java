/*
 * Uses the same register-step wiring as the auth listener, but for the declaration flow. Success
 * shows the verify fragment, back opens the declaration screen and close does nothing. The
 * agreement event slides back to the login fragment instead of finishing Login.
 */
package com.welsavo;

import android.content.Intent;

import com.welsavo.frag.regestlogin.RegisterStepActions;
import com.welsavo.util.ActivityUtils;

class LoginDeclareListener implements RegisterStepActions {

    final Login login;

    LoginDeclareListener(Login login) {
        this.login = login;
    }

    @Override
    public void onRegisterSuccess() {
        this.login.showVerifyFragment();
    }

    @Override
    public void onBack() {
        Intent it = new Intent();
        it.setClass(this.login, DeclareActivity.class);
        ActivityUtils.startActivityForward(this.login, it);
    }

    @Override
    public void onClose() {
    }

    @Override
    public void onShowAgreement() {
        this.login.addFragmentWithSlideOut(this.login.loginFragment);
    }
}
