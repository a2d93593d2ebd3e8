/*
 * Handles the recharge amount fragment. Success starts the UnionPay payment screen with the
 * returned data, and cancel finishes the recharge activity backward. Forgot-password and history
 * open the matching views on the activity.
 */
package com.welsavo;

import com.welsavo.frag.recharge.RechargeAmountCallback;
import com.welsavo.util.ActivityUtils;
import com.unionpay.UPPayAssistEx;
import com.unionpay.uppay.PayActivity;

class RechargePayListener implements RechargeAmountCallback {

    final RechargeAndWithdraw rechargeActivity;

    RechargePayListener(RechargeAndWithdraw rechargeActivity) {
        this.rechargeActivity = rechargeActivity;
    }

    @Override
    public void onSuccess(String data) {
        // The reply data goes straight to the UnionPay SDK, together with the mode from
        // App.getMode().
        UPPayAssistEx.startPayByJAR(this.rechargeActivity, PayActivity.class, null, null, data, App.getMode());
    }

    @Override
    public void onCancel() {
        ActivityUtils.finishActivityBackward(this.rechargeActivity);
    }

    @Override
    public void onForgot() {
        this.rechargeActivity.showForgotPassword();
    }

    @Override
    public void onHistory() {
        this.rechargeActivity.showRechargeHistory();
    }
}
