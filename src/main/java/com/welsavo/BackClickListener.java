/*
 * Click handler that closes the GuestureSetPwd screen it was given by passing it to
 * ActivityUtils.finishActivityBackward, whichever view was clicked.
 */
package com.welsavo;

import android.view.View;

import com.welsavo.util.ActivityUtils;

class BackClickListener implements View.OnClickListener {
    final GuestureSetPwd pwd;

    BackClickListener(GuestureSetPwd p) {
        this.pwd = p;
    }

    @Override
    public void onClick(View v) {
        ActivityUtils.finishActivityBackward(pwd);
    }
}
