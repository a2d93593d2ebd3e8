/*
 * Maps events of the withdrawal flow onto RechargeAndWithdraw navigation. Start closes the
 * activity, step 1 either closes it or resets and stores the step data, step 2 passes the password
 * and data on, a failure opens the bank search with its code and message, and a reset shows the
 * history.
 */
package com.welsavo;

import com.welsavo.entities.withdraw.VoStep1;
import com.welsavo.entities.withdraw.VoStep2;
import com.welsavo.frag.withdraw.WithdrawCallback;
import com.welsavo.util.ActivityUtils;

class WithdrawStepListener implements WithdrawCallback {

    final RechargeAndWithdraw withdraw;

    WithdrawStepListener(RechargeAndWithdraw withdraw) {
        this.withdraw = withdraw;
    }

    @Override
    public void onStart() {
        ActivityUtils.finishActivityBackward(withdraw);
    }

    @Override
    public void onStep1Success(int mode, VoStep1 obj) {
        // Only mode 0 keeps the flow going, and resetStep runs before dataHolder.update so the new
        // step-1 data is stored after the reset; any other mode, for example 1, closes the
        // activity.
        if (mode != 0) {
            ActivityUtils.finishActivityBackward(withdraw);
        } else {
            withdraw.resetStep();
            withdraw.dataHolder.update(obj);
        }
    }

    @Override
    public void onStep2Success(String pwd, VoStep2 obj) {
        withdraw.showWithdrawStep2(pwd, obj);
    }

    @Override
    public void onFailure(String code, String msg) {
        withdraw.showBankSearch(code, msg);
    }

    @Override
    public void onReset() {
        withdraw.showWithdrawHistory();
    }
}
