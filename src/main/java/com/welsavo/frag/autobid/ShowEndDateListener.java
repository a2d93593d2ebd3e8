/*
 * Opens the date dialog for the end field; any pickStart other than 1 selects the end date.
 */
package com.welsavo.frag.autobid;

import android.view.View;

class ShowEndDateListener implements View.OnClickListener {
    final AutoBidFragment owner;

    ShowEndDateListener(AutoBidFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.showDatePicker(2);
    }
}
