/*
 * Sends the SMS-code request for registration. On code 0000 it registers the SMS receiver and
 * starts the countdown; on any other code it re-enables the send-code button. The server message
 * is toasted in both cases, and a network error stops the countdown.
 */
package com.welsavo.frag.regestlogin;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

import com.lidroid.xutils.exception.HttpException;
import com.welsavo.net.ReqResult;
import com.welsavo.net.account.RegisterCodeRequest;
import com.welsavo.util.ToastUtils;

class SendSmsRequestTask extends RegisterCodeRequest {

    final RegisterFragment fragment;

    SendSmsRequestTask(RegisterFragment fragment, FragmentManager fragmentManager, FragmentActivity context, String phone, int type) {
        super(fragmentManager, context, phone, type);
        this.fragment = fragment;
    }

    @Override
    protected void handleSuccess(FragmentManager fragmentManager, Activity context, ReqResult<String> result) {
        if ("0000".equals(result.code)) {
            fragment.registerSmsReceiver();
            fragment.countdown.startCountdown(true);
        } else {
            fragment.sendCodeButton.setEnabled(true);
        }
        ToastUtils.showToast(result.mes);
    }

    @Override
    public void handleError(HttpException error, String msg) {
        // The base handler runs first, then the countdown is stopped.
        super.handleError(error, msg);
        fragment.countdown.stopCountdown();
    }
}
