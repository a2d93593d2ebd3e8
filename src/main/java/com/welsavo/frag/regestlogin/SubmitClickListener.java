/*
 * Click listener that makes the reset-password fragment send an SMS code request.
 */
package com.welsavo.frag.regestlogin;

import android.view.View;

class SubmitClickListener implements View.OnClickListener {
    final ResetPasswordFragment fragment;

    SubmitClickListener(ResetPasswordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.sendSmsCode();
    }
}
