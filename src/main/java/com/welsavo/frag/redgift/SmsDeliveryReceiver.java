/*
 * Shows a long toast on every broadcast it receives, without reading the intent, using the
 * activity as the toast's context.
 */
package com.welsavo.frag.redgift;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

class SmsDeliveryReceiver extends BroadcastReceiver {
    final SMSSharedActivity activity;

    SmsDeliveryReceiver(final SMSSharedActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Toast.makeText(activity, "对方接收成功", Toast.LENGTH_LONG).show();
    }
}
