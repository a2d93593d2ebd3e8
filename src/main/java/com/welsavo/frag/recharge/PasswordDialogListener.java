/*
 * Answers the dialog that RechargeSubmitRequest shows for code 0048. The positive button opens
 * ManagerPassword with extra "type" set to 1 and closes the dialog. The negative button opens the
 * password popup again so the user can retype.
 */
package com.welsavo.frag.recharge;

import android.content.Intent;
import android.support.v4.app.DialogFragment;

import com.welsavo.ManagerPassword;
import com.welsavo.dialog.MessageDialogListener;
import com.welsavo.util.ActivityUtils;

class PasswordDialogListener implements MessageDialogListener {
    final RechargeAmountFragment owner;

    PasswordDialogListener(RechargeAmountFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onPositive(CharSequence tag, DialogFragment dialog) {
        Intent intent = new Intent(owner.getActivity(), ManagerPassword.class);
        intent.putExtra("type", 1);
        ActivityUtils.startActivityForward(owner.getActivity(), intent);
        dialog.dismissAllowingStateLoss();
    }

    @Override
    public void onNegative(CharSequence tag, DialogFragment dialog) {
        owner.showPasswordPopup(owner.amountInput, 0);
    }
}
