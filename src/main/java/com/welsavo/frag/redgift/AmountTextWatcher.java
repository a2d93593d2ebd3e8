package com.welsavo.frag.redgift;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Sits on both the amount and the count field, so the total is worked out again after either
 * changes.
 */
class AmountTextWatcher implements TextWatcher {

    final RedGiftFragment fragment;

    AmountTextWatcher(RedGiftFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        fragment.updateAmountText();
    }
}
