/*
 * Handles the back event of the withdraw result page by ending the recharge and withdraw activity.
 */
package com.welsavo;

import com.welsavo.frag.withdraw.ResultPageListener;
import com.welsavo.util.ActivityUtils;

class RechargeWithdrawListener implements ResultPageListener {

    final RechargeAndWithdraw rechargeActivity;

    RechargeWithdrawListener(RechargeAndWithdraw rechargeActivity) {
        this.rechargeActivity = rechargeActivity;
    }

    @Override
    public void onBack() {
        // Flags App.needRefresh before finishing the recharge activity backward.
        App.needRefresh = true;
        ActivityUtils.finishActivityBackward(this.rechargeActivity);
    }
}
