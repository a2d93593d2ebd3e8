/*
 * Forwards the bank picker's callbacks to the RechargeAndWithdraw activity: a chosen bank is
 * stored in its dataHolder, then both actions run the activity's back handling.
 */
package com.welsavo;

import com.welsavo.entities.aas.NetAASInfoObj;
import com.welsavo.frag.withdraw.BankSelectListener2;

class AasInfoListener implements BankSelectListener2 {

    final RechargeAndWithdraw withdraw;

    AasInfoListener(RechargeAndWithdraw withdraw) {
        this.withdraw = withdraw;
    }

    @Override
    public void onBack() {
        withdraw.onBackPressed();
    }

    @Override
    public void onBankSelected(NetAASInfoObj bank) {
        // The bank is stored before the back step, so it is already in dataHolder when navigation
        // runs.
        withdraw.dataHolder.update(bank);
        withdraw.onBackPressed();
    }
}
