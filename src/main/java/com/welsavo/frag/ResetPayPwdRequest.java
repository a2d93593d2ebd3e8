/*
 * Sends the trade-password update through UpdateTransPwdRequest and, after the parent's success
 * handling, reacts to the result code by reaching back into the FindPayPwdFragment it was built
 * with.
 */
package com.welsavo.frag;

import android.app.Activity;
import android.support.v4.app.FragmentManager;

import com.welsavo.Login;
import com.welsavo.entities.PaywdVo;
import com.welsavo.net.ReqResult;
import com.welsavo.net.paypwd.UpdateTransPwdRequest;
import com.welsavo.util.ToastUtils;

class ResetPayPwdRequest extends UpdateTransPwdRequest {

    final FindPayPwdFragment host;

    public ResetPayPwdRequest(FindPayPwdFragment host, FragmentManager fragmentManager,
                              Activity activity, String sessionId, String vaCode, String pwd) {
        super(fragmentManager, activity, sessionId, vaCode, pwd);
        this.host = host;
    }

    @Override
    protected void handleSuccess(FragmentManager fragmentManager, Activity activity, ReqResult<PaywdVo> request) {
        // The parent's handling runs first; every branch below then shows the server message as a
        // toast.
        super.handleSuccess(fragmentManager, activity, request);
        if ("0000".equals(request.code)) {
            ToastUtils.showToast(request.mes);
            if (host.listener != null) {
                // Only code 0000 notifies host.listener through onRestart, and only when that
                // listener is set.
                host.listener.onRestart();
            }
        }
        else if ("0001".equals(request.code)) {
            // Code 0001 starts Login with argument 1 before the message toast.
            Login.start(activity, 1);
            ToastUtils.showToast(request.mes);
        }
        else if ("0037".equals(request.code)) {
            ToastUtils.showToast(request.mes);
            // Code 0037 also stops host's countdownTimer.
            host.countdownTimer.stopCountdown();
        }
        else {
            ToastUtils.showToast(request.mes);
        }
    }
}
