/*
 * Watches the least-term field: text of two or more characters starting with 0 collapses to 0, and
 * text containing any character of the 无限制 placeholder clears both term fields. Editing the
 * placeholder therefore empties the pair, and setting the placeholder while this watcher is
 * attached clears it at once.
 */
package com.welsavo.frag.autobid;

import android.text.Editable;
import android.text.TextWatcher;

class LeastTermWatcher implements TextWatcher {
    final AutoBidFragment owner;

    LeastTermWatcher(AutoBidFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before,
                              int count) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start,
                                  int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        final String input = s.toString();
        if (input.length() >= 2
                && "0".equals(input.substring(0, 1))) {
            owner.leastTermInput.setText("0");
            owner.leastTermInput.setSelection(1);
        }

        if (s.toString().contains("无") || s.toString().contains("限") || s.toString().contains("制")) {
            owner.leastTermInput.setText("");
            owner.maxTermInput.setText("");
        }
    }
}
