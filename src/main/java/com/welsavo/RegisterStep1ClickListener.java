/*
 * A click listener that moves RegisterStep1Activity to its second step through goToStep2, ignoring
 * which view was clicked.
 */
package com.welsavo;

import android.view.View;

class RegisterStep1ClickListener implements View.OnClickListener {

    final RegisterStep1Activity activity;

    RegisterStep1ClickListener(RegisterStep1Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.goToStep2();
    }
}
