/*
 * Closes its popup on click. Dismissing fires the popup's dismiss listener, which in
 * PwdOptionFragment restores the window alpha.
 */
package com.welsavo.frag;

import android.view.View;
import android.widget.PopupWindow;

class PopupDismissClickListener implements View.OnClickListener {
    final PwdOptionFragment owner;
    /**
     * The popup opened by showPopup that this button belongs to.
     */
    private final PopupWindow popup;

    PopupDismissClickListener(PwdOptionFragment owner, final PopupWindow popup) {
        this.owner = owner;
        this.popup = popup;
    }

    @Override
    public void onClick(final View v) {
        popup.dismiss();
    }
}
