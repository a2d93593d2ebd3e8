/*
 * Handles the reply to the third forget-password step, which submits the new password together
 * with phone and code values. Code 0000 reports onVerifySuccess to the form's listener. Code 0011
 * shows the server message and then reports onVerifyFailed. Any other code gets no reaction here.
 */
package com.welsavo.frag.regestlogin;

import android.app.Activity;
import android.support.v4.app.FragmentManager;

import com.welsavo.net.ReqResult;
import com.welsavo.net.findpwd.ForgetPwdStepThree;
import com.welsavo.util.ToastUtils;

class VerifyCodeCallback extends ForgetPwdStepThree {
    final RegisterFragment2 fragment;

    public VerifyCodeCallback(RegisterFragment2 fragment,
                              FragmentManager fragmentManager,
                              Activity activity,
                              String newPd,
                              String phone,
                              String code) {
        // The fragment is kept only to reach its listener. The password, phone and code go to the
        // base request unchanged.
        super(fragmentManager, activity, newPd, phone, code);
        this.fragment = fragment;
    }

    @Override
    protected void handleSuccess(FragmentManager childFragmentManager, Activity activity, ReqResult<String> reqResult) {
        if (reqResult.code.equals("0000")) {
            if (fragment.listener != null) {
                fragment.listener.onVerifySuccess();
            }
        } else if (reqResult.code.equals("0011")) {
            ToastUtils.showToast(reqResult.mes);
            if (fragment.listener != null) {
                fragment.listener.onVerifyFailed();
            }
        }
    }
}
