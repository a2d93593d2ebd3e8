/*
 * Click handler for the forgot link in the type 1 popup of RechargeAmountFragment; it shows a
 * toast and reads nothing from its owner.
 */
package com.welsavo.frag.recharge;

import android.view.View;

import com.welsavo.util.ToastUtils;

class ForgotPasswordListener implements View.OnClickListener {
    final RechargeAmountFragment owner;

    ForgotPasswordListener(RechargeAmountFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        ToastUtils.showToast("找回交易密码");
    }
}
