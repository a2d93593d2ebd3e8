/*
 * Fill-amount link of the recharge error popup (type 1). It closes that popup and opens the
 * password popup (type 0) in its place, centered over the amount input.
 */
package com.welsavo.frag.recharge;

import android.view.View;
import android.widget.PopupWindow;

class PopupFillAmountListener implements View.OnClickListener {
    final RechargeAmountFragment owner;
    private final PopupWindow popup;

    PopupFillAmountListener(RechargeAmountFragment owner, PopupWindow popup) {
        this.owner = owner;
        this.popup = popup;
    }

    @Override
    public void onClick(View view) {
        popup.dismiss();
        owner.showPasswordPopup(owner.amountInput, 0);
    }
}
