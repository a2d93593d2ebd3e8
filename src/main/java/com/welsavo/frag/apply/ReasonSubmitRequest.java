/*
 * Sends the entered reason for the fragment's applyId. On code "0000" it locks the submit button
 * and notifies the listener.
 */
package com.welsavo.frag.apply;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

import com.welsavo.net.ReqResult;
import com.welsavo.net.loan.LoanRepealRequest;
import com.welsavo.util.ToastUtils;

class ReasonSubmitRequest extends LoanRepealRequest {
    final ApplyDetailFragment fragment;

    public ReasonSubmitRequest(ApplyDetailFragment fragment, FragmentManager fm, FragmentActivity activity,
            String reason) {
        // The base constructor takes sessionId and vaCode before applyId, unlike the detail
        // requests.
        super(fm, activity, fragment.sessionId, fragment.vaCode, fragment.applyId, reason);
        this.fragment = fragment;
    }

    @Override
    protected void handleSuccess(FragmentManager fragmentManager, Activity activity, ReqResult<String> reqResult) {
        if (reqResult.code.equals("0000")) {
            // Disabled so the same application cannot be submitted twice from this screen.
            fragment.submitButton.setEnabled(false);
            if (fragment.listener != null) {
                // onBack runs before onSubmitted, and neither runs when the listener is null.
                fragment.listener.onBack();
                fragment.listener.onSubmitted();
            }
        }
        // The server message is shown for both success and error codes.
        ToastUtils.showToast(reqResult.mes);
    }
}
