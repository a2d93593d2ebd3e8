/*
 * Reloads the user's info after a recharge and compares the new wallet balance with the cached one
 * to choose which success toast to show. In onRequestFinish it flags App.needRefresh and finishes
 * the recharge screen backward.
 */
package com.welsavo;

import android.app.Activity;
import android.support.v4.app.FragmentManager;

import com.welsavo.entities.UserInfo;
import com.welsavo.net.ReqResult;
import com.welsavo.net.account.UserInfoRequest;
import com.welsavo.util.ActivityUtils;
import com.welsavo.util.ToastUtils;

class RechargeBalanceTask extends UserInfoRequest {

    final RechargeAndWithdraw rechargeActivity;

    RechargeBalanceTask(RechargeAndWithdraw rechargeActivity, FragmentManager fragmentManager, Activity activity) {
        super(fragmentManager, activity);
        this.rechargeActivity = rechargeActivity;
    }

    @Override
    protected void handleSuccess(FragmentManager fm, Activity context, ReqResult<UserInfo> result) {
        if ("0000".equals(result.code)) {
            UserInfo old = App.currentUser;
            UserInfo newInfo = result.results;
            // The toast appears only when both the old and the new info carry a wallet.
            // App.currentUser must be non-null here.
            if (newInfo.moneyPack != null && old.moneyPack != null) {
                String mess;
                // Example: an old balance of 100 and a new one of 150 gives recharge_success,
                // while equal balances give recharge_success_notattach.
                if (newInfo.moneyPack.balanceAmount > old.moneyPack.balanceAmount) {
                    mess = App.getStringById(R.string.recharge_success);
                } else {
                    mess = App.getStringById(R.string.recharge_success_notattach);
                }
                ToastUtils.showToast(mess);
            }
            // The cached user is replaced only after the comparison, which needs the old balance.
            App.currentUser = result.results;
        }
    }

    @Override
    public void onRequestFinish() {
        App.needRefresh = true;
        ActivityUtils.finishActivityBackward(rechargeActivity);
    }
}
