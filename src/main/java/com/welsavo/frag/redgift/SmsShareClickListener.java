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
        // The progress dialog and the disabled button last while the messages are handed to the
        // SMS manager; the sent and delivered receivers then report each result.
        if (activity.progress == null) {
            activity.progress = new ProgressDialogFragment();
            activity.progress.show(activity.fragmentManager, "");
        }
        activity.sendButton.setEnabled(false);
        activity.sendToSelected();
        activity.progress.dismissAllowingStateLoss();
        activity.progress = null;
        activity.sendButton.setEnabled(true);
    }
}
