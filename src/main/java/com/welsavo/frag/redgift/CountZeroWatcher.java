/*
 * Watches the red-gift count field and, when its text is two or more characters long and begins
 * with 0, replaces it with a single 0 and puts the cursor after it.
 */
package com.welsavo.frag.redgift;

import android.text.Editable;
import android.text.TextWatcher;

class CountZeroWatcher implements TextWatcher {

    final RedGiftFragment fragment;

    CountZeroWatcher(RedGiftFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Example: 05 has length 2 and a leading 0, so it becomes 0. The setText call re-enters
        // this method with length 1, which ends the cycle.
        if(s.toString().length()>=2 && "0".equals(s.toString().substring(0, 1))){
            fragment.countInput.setText("0");
            fragment.countInput.setSelection(1);
        }
    }
}
