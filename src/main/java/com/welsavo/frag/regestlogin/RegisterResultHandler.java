/*
 * Handles the reply to the second forget-password step, which sends register date, bank name,
 * document number, user name and phone. Code 0000 reports onRegisterClick. Code 0011 reports
 * onRegisterFailed. Codes 0010 and 0013 show the server message. Code 0037 stops the SMS countdown
 * and shows the message. Any other code gets no reaction here.
 */
package com.welsavo.frag.regestlogin;

import android.app.Activity;
import android.support.v4.app.FragmentManager;

import com.welsavo.net.ReqResult;
import com.welsavo.net.findpwd.ForgetPwdStepTwo;
import com.welsavo.util.ToastUtils;

class RegisterResultHandler extends ForgetPwdStepTwo {
    final ResetPasswordFragment fragment;

    /**
     * The fragment is kept only for its listener and presenter. Every other argument goes to the
     * base request unchanged.
     */
    public RegisterResultHandler(ResetPasswordFragment fragment,
                             FragmentManager fragmentManager,
                             Activity activity,
                             String registerDate,
                             String bankName,
                             String documentNo,
                             String userName,
                             String phoneNumber) {
        super(fragmentManager, activity, registerDate, bankName, documentNo, userName, phoneNumber);
        this.fragment = fragment;
    }

    @Override
    protected void handleSuccess(FragmentManager childFragmentManager, Activity activity, ReqResult<String> reqResult) {
        if (reqResult.code.equals("0000")) {
            if (fragment.listener != null) {
                fragment.listener.onRegisterClick();
            }
        } else if (reqResult.code.equals("0011")) {
            if (fragment.listener != null) {
                fragment.listener.onRegisterFailed();
            }
        } else if (reqResult.code.equals("0013")) {
            ToastUtils.showToast(reqResult.mes);
        } else if (reqResult.code.equals("0010")) {
            ToastUtils.showToast(reqResult.mes);
        } else if ("0037".equals(reqResult.code)) {
            fragment.presenter.stopCountdown();
            ToastUtils.showToast(reqResult.mes);
        }
    }
}
