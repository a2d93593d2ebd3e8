/*
 * Click handler that stores a GuestureSetPwd reference but ignores every click, because onClick
 * has an empty body.
 */
package com.welsavo;

import android.view.View;

class EmptyClickListener implements View.OnClickListener {
    final GuestureSetPwd pwd;

    EmptyClickListener(GuestureSetPwd p) {
        this.pwd = p;
    }

    @Override
    public void onClick(View view) {
    }
}
