/*
 * Handles the dialog that PaymentCallback shows for result code 0048, and reaches the fragment
 * through that callback's fragment field.
 */
package com.welsavo.frag.productdetail;

import android.content.Intent;
import android.support.v4.app.DialogFragment;

import com.welsavo.ManagerPassword;
import com.welsavo.dialog.MessageDialogListener;
import com.welsavo.util.ActivityUtils;

class PasswordDialogListener implements MessageDialogListener {
    final PaymentCallback parent;

    PasswordDialogListener(PaymentCallback parent)
    {
        this.parent = parent;
    }

    @Override
    public void onPositive(CharSequence message, DialogFragment dialog)
    {
        // 重新输入密码
        parent.fragment.showPasswordPopup(parent.fragment.deadlineText, 0);
        // The positive answer reopens the password popup, anchored on deadlineText, so the user
        // can enter the password again.
        dialog.dismiss();
    }

    @Override
    public void onNegative(CharSequence message, DialogFragment dialog)
    {
        Intent intent = new Intent(parent.fragment.getActivity(), ManagerPassword.class);
        // Opens ManagerPassword with the extra "type" set to 1; the dialog is dismissed only after
        // the activity has been started.
        intent.putExtra("type", 1);
        ActivityUtils.startActivityForward(parent.fragment.getActivity(), intent);
        dialog.dismiss();
    }
}
