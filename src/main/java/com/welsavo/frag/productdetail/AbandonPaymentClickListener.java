/*
 * Handles the click that abandons payment: it closes the given popup, then asks in a message
 * dialog, shown in the fragment's child fragment manager, whether to abandon payment, and
 * AbandonPaymentDialogListener handles the answer.
 */
package com.welsavo.frag.productdetail;

import android.view.View;
import android.widget.PopupWindow;

import com.welsavo.dialog.MessageDialog;

class AbandonPaymentClickListener implements View.OnClickListener {
    final PurchaseConfirmFragment fragment;
    private final PopupWindow popupWindow;

    AbandonPaymentClickListener(PurchaseConfirmFragment frag, PopupWindow popupWindow)
    {
        this.fragment = frag;
        this.popupWindow = popupWindow;
    }

    @Override
    public void onClick(View v)
    {
        popupWindow.dismiss();

        MessageDialog.show(fragment.getChildFragmentManager(), "是否放弃付款?", "否", "是", new AbandonPaymentDialogListener(this),
                true);
    }
}
