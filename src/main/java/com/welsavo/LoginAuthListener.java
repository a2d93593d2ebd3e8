/*
 * Connects the register-step fragment's events to the Login activity. Success moves to the verify
 * fragment, back opens the declaration screen, and the agreement event closes Login with a forward
 * transition. Close does nothing.
 */
package com.welsavo;

import android.content.Intent;

import com.welsavo.frag.regestlogin.RegisterStepActions;
import com.welsavo.util.ActivityUtils;

class LoginAuthListener implements RegisterStepActions {

    final Login login;

    LoginAuthListener(Login login) {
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
        ActivityUtils.finishActivityForward(this.login);
    }
}
