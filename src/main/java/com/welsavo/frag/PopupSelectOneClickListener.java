/*
 * Handler for the change button in the cmd 0 popup. It closes that popup and opens the cmd 1 popup
 * anchored at the owner's passwordEdit.
 */
package com.welsavo.frag;

import android.view.View;
import android.widget.PopupWindow;

class PopupSelectOneClickListener implements View.OnClickListener {
    final PwdOptionFragment owner;
    private final PopupWindow popup;

    PopupSelectOneClickListener(PwdOptionFragment owner, final PopupWindow popup) {
        this.owner = owner;
        this.popup = popup;
    }

    @Override
    public void onClick(final View v) {
        // Dismissing first lets the dismiss listener reset alpha to 1 before showPopup dims the
        // window to 0.5 again.
        popup.dismiss();
        owner.showPopup(owner.passwordEdit, 1);
    }
}
