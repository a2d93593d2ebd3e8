/*
 * Writes a contact row's checkbox state back into the contact at the position captured when the
 * row was bound.
 */
package com.welsavo.frag.redgift;

import android.view.View;
import android.widget.CheckBox;

import com.welsavo.entities.SMSSharedContact;

class ContactCheckListener implements View.OnClickListener {
    final ContactAdapter adapter;
    private int position;

    public ContactCheckListener(final ContactAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (adapter.activity.contacts == null) {
            return;
        }
        final CheckBox cb = (CheckBox) v;
        SMSSharedContact contact = adapter.activity.contacts.get(position);
        // The box has already toggled itself when onClick runs, so isChecked is the new state,
        // which getView later restores.
        contact.isCheck = cb.isChecked();
    }
}
