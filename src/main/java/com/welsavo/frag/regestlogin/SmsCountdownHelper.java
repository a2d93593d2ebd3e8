/*
 * Countdown for the register screen's send-code button; when it finishes it calls
 * RegisterFragment.requestSmsCode, which requests another code for the saved phone.
 */
package com.welsavo.frag.regestlogin;

import android.widget.Button;

import com.welsavo.frag.e.CountdownButton;

class SmsCountdownHelper extends CountdownButton {
    final RegisterFragment fragment;

    SmsCountdownHelper(RegisterFragment fragment, String tag, Button btn) {
        super(tag, btn);
        this.fragment = fragment;
    }

    @Override
    public void onFinished() {
        fragment.requestSmsCode();
    }
}
