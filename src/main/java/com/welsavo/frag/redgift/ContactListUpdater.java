/*
 * Binds the contact list view once contacts exist, creating the adapter only on the first run and
 * reusing it after that.
 */
package com.welsavo.frag.redgift;

class ContactListUpdater implements Runnable {
    final SMSSharedActivity activity;

    ContactListUpdater(final SMSSharedActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.contacts != null) {
            if (activity.adapter == null) {
                activity.adapter = new ContactAdapter(activity);
            }
            activity.listView.setAdapter(activity.adapter);
            activity.listView.setSelection(activity.scrollPosition);
            // The saved scroll position is used once, then reset so a later run starts at the top.
            activity.scrollPosition = 0;
        }
    }
}
