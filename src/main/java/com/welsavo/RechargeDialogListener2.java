/*
 * Message-dialog listener for the recharge-and-withdraw screen; the positive button only closes
 * the dialog.
 */
package com.welsavo;

import android.support.v4.app.DialogFragment;

import com.welsavo.dialog.MessageDialogListener;

class RechargeDialogListener2 implements MessageDialogListener {

    final RechargeAndWithdraw withdraw;

    RechargeDialogListener2(RechargeAndWithdraw withdraw) {
        this.withdraw = withdraw;
    }

    @Override
    public void onPositive(CharSequence str, DialogFragment dlg) {
        dlg.dismiss();
    }

    @Override
    public void onNegative(CharSequence str, DialogFragment dlg) {}
}
