/*
 * Drives the resend countdown on the SMS-code button of the reset screen. While it counts, it
 * shows a tip that names the masked phone number. It hides the tip when the button returns to a
 * label, and it requests a new code when the countdown finishes.
 */
package com.welsavo.frag.regestlogin;

import android.view.View;
import android.widget.Button;

import com.welsavo.App;
import com.welsavo.R;
import com.welsavo.frag.e.CountdownButton;
import com.welsavo.util.FormatUtils;

class CountdownTimer extends CountdownButton {
    final ResetPasswordFragment fragment;

    CountdownTimer(ResetPasswordFragment fragment,
                           final String str, final Button button) {
        super(str, button);
        this.fragment = fragment;
    }

    @Override
    public void onFinished() {
        fragment.sendSmsCode();
    }

    @Override
    public void onTick(int seconds) {
        String tip = App.getFormattedString(R.string.sms_code_sent, new Object[]{FormatUtils.maskPhone(fragment.phone)});
        fragment.tipView.setText(tip);
        fragment.tipView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onLabel(String s) {
        super.onLabel(s);
        fragment.tipView.setVisibility(View.INVISIBLE);
    }
}
