/*
 * Click handler for RedGiftFragment that forwards taps on the submit button to submit; other views
 * are ignored.
 */
package com.welsavo.frag.redgift;

import android.view.View;

import com.welsavo.R;

class RedGiftClickListener2 implements View.OnClickListener {
    final RedGiftFragment fragment;

    RedGiftClickListener2(RedGiftFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // While the fragment has no listener, no tap reaches submit.
        if (fragment.listener == null)
            return;
        switch (v.getId()) {
        case R.id.submit_button:
            fragment.submit();
            break;
        default:
            break;
        }
    }
}
