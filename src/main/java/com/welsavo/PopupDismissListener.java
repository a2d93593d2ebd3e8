/*
 * Click handler that first dismisses the popup it was given and then asks the GuestureSetPwd
 * screen to show its login popup for the stored anchor view, not the clicked view, with 0 as the
 * second argument.
 */
package com.welsavo;

import android.view.View;
import android.widget.PopupWindow;

class PopupDismissListener implements View.OnClickListener {
    final GuestureSetPwd pwd;

    private final PopupWindow popupWindow;
    private final View anchor;

    PopupDismissListener(GuestureSetPwd p, PopupWindow pw, View a) {
        this.pwd = p;
        popupWindow = pw;
        anchor = a;
    }

    @Override
    public void onClick(View view) {
        popupWindow.dismiss();
        pwd.showLoginPopup(anchor, 0);
    }
}
