/*
 * Handles the three choices offered after login. The first and third are identical: they clear
 * other activities through App, start MainActivity with argument 5 and finish Login forward. The
 * second starts real-name authentication.
 */
package com.welsavo;

import com.welsavo.frag.regestlogin.RegisterChoiceListener;
import com.welsavo.util.ActivityUtils;

class LoginSuccessListener implements RegisterChoiceListener {

    final Login login;

    LoginSuccessListener(Login login) {
        this.login = login;
    }

    @Override
    public void onFirstOption() {
        App.finishOtherActivities(this.login);
        MainActivity.start(this.login, 5);
        ActivityUtils.finishActivityForward(this.login);
    }

    @Override
    public void onSecondOption() {
        this.login.startRealNameAuthentication();
    }

    @Override
    public void onThirdOption() {
        App.finishOtherActivities(this.login);
        MainActivity.start(this.login, 5);
        ActivityUtils.finishActivityForward(this.login);
    }
}
