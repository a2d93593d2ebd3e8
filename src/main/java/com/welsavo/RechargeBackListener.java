package com.welsavo;

import com.welsavo.frag.recharge.RechargeHistoryCallback;

class RechargeBackListener implements RechargeHistoryCallback {

    final RechargeAndWithdraw rechargeActivity;

    RechargeBackListener(RechargeAndWithdraw rechargeActivity) {
        this.rechargeActivity = rechargeActivity;
    }

    @Override
    public void refresh() {
    }

    @Override
    public void loadMore() {
        // loadMore acts as a back press here; refresh does nothing.
        this.rechargeActivity.onBackPressed();
    }
}
