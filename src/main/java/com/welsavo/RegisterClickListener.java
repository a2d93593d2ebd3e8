package com.welsavo;

import android.view.View;

class RegisterClickListener implements View.OnClickListener {

    final RegisterActivity activity;

    RegisterClickListener(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Any click on the attached view calls goToStep1() on the activity.
        this.activity.goToStep1();
    }
}
