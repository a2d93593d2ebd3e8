package com.welsavo.frag.redgift;

import android.view.View;

import com.welsavo.view.ProgressDialogFragment;

class SmsShareClickListener implements android.view.View.OnClickListener {
    final SMSSharedActivity activity;

    SmsShareClickListener(final SMSSharedActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The progress dialog is created and shown only once; later clicks reuse it. The button is
        // disabled so a repeat tap cannot start another send.
        if (activity.progress == null) {
            activity.progress = new ProgressDialogFragment();
            activity.progress.show(activity.fragmentManager, "");
        }
        activity.sendButton.setEnabled(false);
        activity.sendToSelected();
    }
}
