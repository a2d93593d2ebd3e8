/*
 * Sends the SMS-code request for the reset screen and turns the reply into countdown control. Code
 * 0000 starts the countdown, 0007 stops it, and any other code shows the server message as a
 * toast. A network error runs the base handling and then stops the countdown.
 */
package com.welsavo.frag.regestlogin;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

import com.lidroid.xutils.exception.HttpException;
import com.welsavo.net.ReqResult;
import com.welsavo.net.account.RegisterCodeRequest;
import com.welsavo.util.ToastUtils;

class RegisterCallback2 extends RegisterCodeRequest {
    final ResetPasswordFragment fragment;

    /**
     * The fragment is kept for its presenter. The fragment manager, activity, trim and codeType go
     * to the base request unchanged.
     */
    RegisterCallback2(ResetPasswordFragment fragment,
                             FragmentManager childFragmentManager,
                             FragmentActivity activity,
                             String trim,
                             int codeType) {
        super(childFragmentManager,
                activity,
                trim,
                codeType);

        this.fragment = fragment;
    }

    @Override
    protected void handleSuccess(FragmentManager fragmentManager, Activity activity, ReqResult<String> reqResult) {
        if ("0000".equals(reqResult.code)) {
            fragment.presenter.startCountdown(true);
        } else if ("0007".equals(reqResult.code)) {
            fragment.presenter.stopCountdown();
        } else {
            ToastUtils.showToast(reqResult.mes);
        }
    }

    @Override
    public void handleError(HttpException error, String msg) {
        // Base error handling runs first, then the countdown stops so the button does not keep
        // counting after a failed send.
        super.handleError(error, msg);
        fragment.presenter.stopCountdown();
    }
}
