/*
 * Handler for the cancel text in the cmd 1 popup. It closes that popup and reopens the cmd 0 popup
 * anchored at passwordEdit.
 */
package com.welsavo.frag;

import android.view.View;
import android.widget.PopupWindow;

class PopupSelectZeroClickListener implements View.OnClickListener {
    final PwdOptionFragment owner;
    private final PopupWindow popup;

    PopupSelectZeroClickListener(PwdOptionFragment owner, final PopupWindow popup) {
        this.owner = owner;
        this.popup = popup;
    }

    @Override
    public void onClick(final View v) {
        // Order matters: dismissing first runs the alpha reset, and then showPopup dims the window
        // for the new popup.
        popup.dismiss();
        owner.showPopup(owner.passwordEdit, 0);
    }
}
