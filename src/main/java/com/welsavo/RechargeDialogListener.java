/*
 * Paging callback for RechargeAndWithdraw. Back runs the activity's normal back handling, and
 * cancel is ignored.
 */
package com.welsavo;

import com.welsavo.frag.withdraw.PagingCallback;

class RechargeDialogListener implements PagingCallback {

    final RechargeAndWithdraw rechargeActivity;

    RechargeDialogListener(RechargeAndWithdraw rechargeActivity) {
        this.rechargeActivity = rechargeActivity;
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onBack() {
        this.rechargeActivity.onBackPressed();
    }
}
