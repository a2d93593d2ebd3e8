/*
 * Watches the max-term field with the same rules: a leading 0 in text of two or more characters
 * collapses it to 0, and any character of the 无限制 placeholder clears both term fields, keeping the
 * pair together.
 */
package com.welsavo.frag.autobid;

import android.text.Editable;
import android.text.TextWatcher;

class MaxTermWatcher implements TextWatcher {
    final AutoBidFragment owner;

    MaxTermWatcher(AutoBidFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        final String input = s.toString();
        if (input.length() >= 2 && "0".equals(input.substring(0, 1))) {
            owner.maxTermInput.setText("0");
            owner.maxTermInput.setSelection(1);
        }

        if (s.toString().contains("无") || s.toString().contains("限") || s.toString().contains("制")) {
            owner.leastTermInput.setText("");
            owner.maxTermInput.setText("");
        }
    }
}
