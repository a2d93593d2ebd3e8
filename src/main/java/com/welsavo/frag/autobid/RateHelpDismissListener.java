/*
 * Close-button listener for the expected-rate help dialog; its onClick is empty, so the button
 * only dismisses the dialog.
 */
package com.welsavo.frag.autobid;

import android.content.DialogInterface;

class RateHelpDismissListener implements DialogInterface.OnClickListener {
    final AutoBidOptionClickListener parent;

    RateHelpDismissListener(AutoBidOptionClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

    }
}
