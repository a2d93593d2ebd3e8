/*
 * Caches one contact row's icon, name and checkbox views; ContactAdapter stores it as the row's
 * tag so recycled rows skip view lookups.
 */
package com.welsavo.frag.redgift;

import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

class ContactViewHolder {
    public ImageView icon;
    public TextView title;
    public CheckBox checkBox;

    final SMSSharedActivity activity;

    ContactViewHolder(final SMSSharedActivity activity) {
        this.activity = activity;
    }
}
