/*
 * Click handler that asks the given GuestureSetPwd to show its login popup for the clicked view,
 * always passing 0 as the second argument.
 */
package com.welsavo;

import android.view.View;

class LoginPopupClickListener implements View.OnClickListener {
    final GuestureSetPwd pwd;

    LoginPopupClickListener(GuestureSetPwd p) {
        this.pwd = p;
    }

    @Override
    public void onClick(View view) {
        pwd.showLoginPopup(view, 0);
    }
}
