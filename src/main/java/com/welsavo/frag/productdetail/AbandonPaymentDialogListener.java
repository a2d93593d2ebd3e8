/*
 * Answers the abandon-payment dialog shown by AbandonPaymentClickListener, and reaches the
 * fragment through that listener's fragment field.
 */
package com.welsavo.frag.productdetail;

import android.support.v4.app.DialogFragment;

import com.welsavo.dialog.MessageDialogListener;

class AbandonPaymentDialogListener implements MessageDialogListener {
    final AbandonPaymentClickListener parent;

    AbandonPaymentDialogListener(AbandonPaymentClickListener parent)
    {
        this.parent = parent;
    }

    @Override
    public void onPositive(CharSequence message, DialogFragment dialog)
    {
        // 输入密码界面
        parent.fragment.showPasswordPopup(parent.fragment.passwordConfirmButton, 0);

        // The positive answer reopens the password popup, anchored on passwordConfirmButton, and
        // then closes the dialog; the negative answer only closes it.
        dialog.dismiss();
    }

    @Override
    public void onNegative(CharSequence message, DialogFragment dialog)
    {
        dialog.dismiss();
    }
}
