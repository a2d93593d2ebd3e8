/*
 * Writes the picked date into the start field when pickStart is 1 and into the end field
 * otherwise, taking the text from owner.datePicker. If either field still shows the 无限制
 * placeholder, both are cleared first, so picking one date leaves the other empty until it is also
 * picked.
 */
package com.welsavo.frag.autobid;

import android.content.DialogInterface;
import android.graphics.Color;

class DatePickOkListener implements DialogInterface.OnClickListener {
    final AutoBidFragment owner;
    private final int pickStart;

    DatePickOkListener(AutoBidFragment owner, int pickStart) {
        this.owner = owner;
        this.pickStart = pickStart;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (owner.startDateText.getText().toString().contains("无") || owner.endDateText.getText().toString().contains("无")) {
            owner.startDateText.setText("");
            owner.endDateText.setText("");
        }

        if (pickStart == 1) {
            owner.datePicker.getDateString();
            owner.startDateText.setText(owner.datePicker.getDateString());
        } else {
            owner.endDateText.setText(owner.datePicker.getDateString());
            owner.endDateText.setTextColor(Color.BLACK);
        }
    }
}
