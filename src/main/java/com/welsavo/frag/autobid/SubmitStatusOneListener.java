/*
 * Sets status to "1" and then submits, so the request carries status 1 when validation passes.
 */
package com.welsavo.frag.autobid;

import android.view.View;

class SubmitStatusOneListener implements View.OnClickListener {
    final AutoBidFragment owner;

    SubmitStatusOneListener(AutoBidFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.status = "1";
        owner.submitAutoBid();
    }
}
