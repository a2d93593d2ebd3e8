/*
 * Forwards the last withdrawal step to RechargeAndWithdraw: success shows the result held in
 * VoStep3, and back goes through the activity's own back handling.
 */
package com.welsavo;

import com.welsavo.entities.withdraw.VoStep3;
import com.welsavo.frag.withdraw.WithdrawResultListener;

class WithdrawStep3Listener implements WithdrawResultListener {
    
    final RechargeAndWithdraw withdraw;

    WithdrawStep3Listener(RechargeAndWithdraw withdraw) {
        this.withdraw = withdraw;
    }

    @Override
    public void onWithdrawSuccess(VoStep3 obj) {
        withdraw.showWithdrawResult(obj);
    }

    @Override
    public void onBack() {
        withdraw.onBackPressed();
    }
}
