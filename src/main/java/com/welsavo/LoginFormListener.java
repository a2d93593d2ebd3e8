/*
 * Routes image-code fragment events inside Login. A passed image code moves on to the fill-in
 * fragment, while back and expiry both slide back to the login fragment.
 */
package com.welsavo;

import com.welsavo.frag.regestlogin.ImgCodeListener;

class LoginFormListener implements ImgCodeListener {

    final Login login;

    LoginFormListener(Login login) {
        this.login = login;
    }

    @Override
    public void onImgCodeSuccess() {
        this.login.showFillInFragment();
    }

    @Override
    public void onBack() {
        this.login.addFragmentWithSlideOut(this.login.loginFragment);
    }

    @Override
    public void onImgCodeExpired() {
        // On expiry, the slide back happens only when the login fragment exists.
        if (this.login.loginFragment != null) {
            this.login.addFragmentWithSlideOut(this.login.loginFragment);
        }
    }
}
