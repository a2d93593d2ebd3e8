/*
 * Cancel button of the password popup. It dismisses the popup without submitting, and
 * PopupDismissListener then restores the window's opacity.
 */
package com.welsavo.frag.recharge;

import android.view.View;
import android.widget.PopupWindow;

class PopupCancelListener implements View.OnClickListener {
    final RechargeAmountFragment owner;
    private final PopupWindow popup;

    PopupCancelListener(RechargeAmountFragment owner, PopupWindow popup) {
        this.owner = owner;
        this.popup = popup;
    }

    @Override
    public void onClick(View view) {
        popup.dismiss();
    }
}
