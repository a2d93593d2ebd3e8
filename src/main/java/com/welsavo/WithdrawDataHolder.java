/*
 * Passes the first step's result and the chosen sub-branch on to the withdraw form of the
 * RechargeAndWithdraw it holds.
 */
package com.welsavo;

import com.welsavo.entities.aas.NetAASInfoObj;
import com.welsavo.entities.withdraw.VoStep1;

/**
 * 提现表单的数据：第一步的结果和选中的支行，交给提现表单显示
 */
class WithdrawDataHolder {

    final RechargeAndWithdraw withdraw;

    WithdrawDataHolder(RechargeAndWithdraw withdraw) {
        this.withdraw = withdraw;
    }

    /* 第一步的数据（失败时为null） */
    void update(VoStep1 step1) {
        // Before the form exists, a value is dropped, not kept for later.
        if (withdraw.withdrawFormFragment != null) {
            withdraw.withdrawFormFragment.setStep1(step1);
        }
    }

    /* 选中的支行 */
    void update(NetAASInfoObj sub) {
        if (withdraw.withdrawFormFragment != null) {
            withdraw.withdrawFormFragment.setSelectedSub(sub);
        }
    }
}
