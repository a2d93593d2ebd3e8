package com.welsavo;

import com.welsavo.frag.recharge.RechargeHistoryCallback;

class RechargeBackListener implements RechargeHistoryCallback {

    final RechargeAndWithdraw rechargeActivity;

    RechargeBackListener(RechargeAndWithdraw rechargeActivity) {
        this.rechargeActivity = rechargeActivity;
    }

    @Override
    public void refresh() {
        // The history's back button calls refresh, which acts as a back press; loadMore does nothing.
        this.rechargeActivity.onBackPressed();
    }

    @Override
    public void loadMore() {
    }
}
