/*
 * Opens the date dialog for the start field by passing 1, the value showDatePicker treats as
 * start.
 */
package com.welsavo.frag.autobid;

import android.view.View;

class ShowStartDateListener implements View.OnClickListener {
    final AutoBidFragment owner;

    ShowStartDateListener(AutoBidFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.showDatePicker(1);
    }
}
