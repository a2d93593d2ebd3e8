/*
 * Submits the password change collected by ModifyPwdFragment and maps the server code to an
 * action. Code 0000 notifies the listener, 0001 opens Login with 1, and 0037 stops the fragment's
 * SMS countdown. Every reply, including these three, ends by toasting the server message.
 */
package com.welsavo.frag;

import android.app.Activity;
import android.support.v4.app.FragmentManager;

import com.welsavo.Login;
import com.welsavo.util.ToastUtils;
import com.welsavo.entities.PaywdVo;
import com.welsavo.net.ReqResult;
import com.welsavo.net.paypwd.FinalTransPwdUpdateRequest;

class ModifyPwdRequest extends FinalTransPwdUpdateRequest {
    final ModifyPwdFragment owner;

    public ModifyPwdRequest(ModifyPwdFragment owner, FragmentManager fm, Activity activity, final String newPaypwd,
                            String reNewPaypwd, String vcode, final String loginPaypwd) {
        // The parent takes the old password first, so the arguments are reordered here as old,
        // new, re-entered new, code.
        super(fm, activity, loginPaypwd, newPaypwd, reNewPaypwd, vcode);
        this.owner = owner;
    }

    @Override
    protected void handleSuccess(FragmentManager fm, Activity activity, ReqResult<PaywdVo> result) {
        // Putting the constant first means a null code falls through every branch to the toast
        // instead of throwing.
        if ("0000".equals(result.code)) {
            if (owner.listener != null) {
                owner.listener.onSuccess();
            }
        } else if ("0001".equals(result.code)) {
            Login.start(activity, 1);
        } else if ("0037".equals(result.code)) {
            owner.timer.stopCountdown();
        }

        ToastUtils.showToast(result.mes);
    }
}
