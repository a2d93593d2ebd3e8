/*
 * Toasts the outcome carried in the broadcast's result code: RESULT_OK gets a short success toast,
 * and every other code gets a long failure toast.
 */
package com.welsavo.frag.redgift;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

class SmsSendResultReceiver extends BroadcastReceiver {
    final SMSSharedActivity activity;

    SmsSendResultReceiver(final SMSSharedActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The outcome comes from the result code, not from the intent, so any code other than
        // RESULT_OK counts as failure, whatever its cause.
        switch (getResultCode()) {
            case Activity.RESULT_OK:
                Toast.makeText(activity, "短信邀请发送成功", Toast.LENGTH_SHORT).show();

                break;
            default:
                Toast.makeText(activity, "短信邀请发送失败", Toast.LENGTH_LONG).show();

                break;
        }
    }
}
