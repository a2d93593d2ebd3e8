/*
 * Undoes the dimming that showPasswordPopup applies. On dismiss it sets the activity window's
 * alpha back to 1.0, whether the popup closed by cancel, by confirm or by a touch outside it.
 */
package com.welsavo.frag.recharge;

import android.view.WindowManager;
import android.widget.PopupWindow;

class PopupDismissListener implements PopupWindow.OnDismissListener {
    final RechargeAmountFragment owner;

    PopupDismissListener(RechargeAmountFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onDismiss() {
        WindowManager.LayoutParams params = owner.getActivity().getWindow().getAttributes();
        params.alpha = 1.0f;
        owner.getActivity().getWindow().setAttributes(params);
    }
}
