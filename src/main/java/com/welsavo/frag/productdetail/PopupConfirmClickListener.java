/*
 * Closes the given popup, then opens the fragment's password popup anchored on the clicked view,
 * so the first popup is gone before the password popup appears.
 */
package com.welsavo.frag.productdetail;

import android.view.View;
import android.widget.PopupWindow;

class PopupConfirmClickListener implements View.OnClickListener {
    final PurchaseConfirmFragment fragment;
    private final PopupWindow popupWindow;

    PopupConfirmClickListener(PurchaseConfirmFragment frag, PopupWindow popupWindow)
    {
        this.fragment = frag;
        this.popupWindow = popupWindow;
    }

    @Override
    public void onClick(View v)
    {
        popupWindow.dismiss();
        fragment.showPasswordPopup(v, 0);
    }
}
