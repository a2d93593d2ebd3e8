/*
 * Shared by PayPwdFragment's three password fields. After any edit it re-checks all three, so the
 * submit button reflects the whole form rather than the field just edited.
 */
package com.welsavo.frag;

import android.text.Editable;
import android.text.TextWatcher;

class PayPwdTextWatcher implements TextWatcher {
    final PayPwdFragment owner;

    PayPwdTextWatcher(PayPwdFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onTextChanged(final CharSequence s, final int start,
                              final int before, final int count) {
    }

    @Override
    public void beforeTextChanged(final CharSequence s, final int start,
                                  final int count, final int after) {
    }

    @Override
    public void afterTextChanged(final Editable s) {
        // All three checkValid calls must succeed; && stops at the first false, for example an
        // invalid new password disables submit without the confirm field being checked.
        if (owner.oldPwdEdit.checkValid() && owner.newPwdEdit.checkValid() && owner.confirmPwdEdit.checkValid()) {
            owner.submitButton.setEnabled(true);
        } else {
            owner.submitButton.setEnabled(false);
        }
    }
}
