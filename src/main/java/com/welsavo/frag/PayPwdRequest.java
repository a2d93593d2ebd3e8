/*
 * Sends PayPwdFragment's old, new and confirm passwords through UpdateLoginPwd and handles the
 * reply. On 0000 it toasts the message and notifies the listener, and on 0001 it toasts and starts
 * Login with 1. Any other code only shows the server message.
 */
package com.welsavo.frag;

import android.app.Activity;
import android.support.v4.app.FragmentManager;

import com.welsavo.Login;
import com.welsavo.util.ToastUtils;
import com.welsavo.entities.PaywdVo;
import com.welsavo.net.ReqResult;
import com.welsavo.net.acount.UpdateLoginPwd;

class PayPwdRequest extends UpdateLoginPwd {
    final PayPwdFragment owner;

    public PayPwdRequest(PayPwdFragment owner, FragmentManager fm, Activity activity, String oldPwd, String newPwd, String newPwdAgain) {
        super(fm, activity, oldPwd, newPwd, newPwdAgain);
        this.owner = owner;
    }

    @Override
    protected void handleSuccess(FragmentManager fm, Activity activity, ReqResult<PaywdVo> result) {
        // Calling equals on result.code requires a non-null code.
        if (result.code.equals("0000")) {
            ToastUtils.showToast(result.mes);
            if (owner.listener != null) {
                owner.listener.onSuccess();
            }
        } else if (result.code.equals("0000") || result.code.equals("0001")) {
            if (result.code.equals("0001")) {
                ToastUtils.showToast(result.mes);
                Login.start(activity, 1);
            }
        } else {
            ToastUtils.showToast(result.mes);
        }
    }
}
