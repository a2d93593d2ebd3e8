/*
 * Confirm button of the password popup. It reads the typed trade password and rejects an empty one
 * with a toast, keeping the popup open. Otherwise it dismisses the popup and submits the password.
 */
package com.welsavo.frag.recharge;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.welsavo.util.ToastUtils;

class PasswordConfirmListener implements View.OnClickListener {
    final RechargeAmountFragment owner;
    private final EditText input;
    private final PopupWindow popup;

    PasswordConfirmListener(RechargeAmountFragment owner, EditText input, PopupWindow popup) {
        this.owner = owner;
        this.input = input;
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        String password = input.getText().toString();
        if (TextUtils.isEmpty(password)) {
            ToastUtils.showToast("请输入交易密码！");
        } else {
            popup.dismiss();
            // owner.amount is the value onNextClick accepted, not the field's current text.
            owner.submitRecharge(owner.amount, password);
        }
    }
}
