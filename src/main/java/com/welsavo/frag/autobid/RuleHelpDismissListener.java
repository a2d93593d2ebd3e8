/*
 * Close-button listener for the kept-balance help dialog; its onClick is empty, so the button only
 * dismisses the dialog.
 */
package com.welsavo.frag.autobid;

import android.content.DialogInterface;

class RuleHelpDismissListener implements DialogInterface.OnClickListener {
    final AutoBidOptionClickListener parent;

    RuleHelpDismissListener(AutoBidOptionClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

    }
}
