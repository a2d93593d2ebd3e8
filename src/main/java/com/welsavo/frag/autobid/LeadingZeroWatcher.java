/*
 * Keeps the amount field from starting with zero followed by more characters: any text of two or
 * more characters that begins with 0 is replaced by a single 0 with the cursor after it, e.g.
 * typing 05 leaves 0.
 */
package com.welsavo.frag.autobid;

import android.text.Editable;
import android.text.TextWatcher;

class LeadingZeroWatcher implements TextWatcher {
    final AutoBidFragment owner;

    LeadingZeroWatcher(AutoBidFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        final String input = s.toString();
        if (input.length() >= 2 && "0".equals(input.substring(0, 1))) {
            owner.investAmountInput.setText("0");
            owner.investAmountInput.setSelection(1);
        }
    }
}
