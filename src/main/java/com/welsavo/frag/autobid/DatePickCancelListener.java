/*
 * Handles the date dialog's cancel button and changes nothing, so both date fields keep their
 * text.
 */
package com.welsavo.frag.autobid;

import android.content.DialogInterface;

class DatePickCancelListener implements DialogInterface.OnClickListener {
    final AutoBidFragment owner;

    DatePickCancelListener(AutoBidFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
