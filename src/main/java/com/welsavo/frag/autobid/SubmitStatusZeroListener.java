/*
 * Sets status to "0" before submitting; status keeps this value even when validation rejects the
 * form.
 */
package com.welsavo.frag.autobid;

import android.view.View;

class SubmitStatusZeroListener implements View.OnClickListener {
    final AutoBidFragment owner;

    SubmitStatusZeroListener(AutoBidFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.status = "0";
        owner.submitAutoBid();
    }
}
