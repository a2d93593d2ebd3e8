/*
 * Handles clicks for GuestManagerActivity. When its switch is off, it opens GuestureSetPwd and
 * passes along the text of tv_guest; when the switch is on, it sets the switch to checked again.
 */
package com.welsavo;

import android.content.Intent;
import android.view.View;

class GuestManagerClickListener implements View.OnClickListener {

    final GuestManagerActivity activity;

    GuestManagerClickListener(GuestManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (!activity.switchbutton.isChecked()) {
            Intent intent = new Intent(activity, GuestureSetPwd.class);
            // Concatenating with an empty string turns the CharSequence into a String, which is
            // then sent under the GusetParam key.
            intent.putExtra("GusetParam", "" + activity.tv_guest.getText());
            activity.startActivity(intent);
            activity.overridePendingTransition(-1, -1);
        } else
            activity.switchbutton.setChecked(true);
    }
}
