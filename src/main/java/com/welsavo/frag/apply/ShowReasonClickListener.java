/*
 * Opens the fragment's reason popup, anchored on the clicked view.
 */
package com.welsavo.frag.apply;

import android.view.View;

class ShowReasonClickListener implements View.OnClickListener {
    final ApplyDetailFragment fragment;

    ShowReasonClickListener(ApplyDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.showReasonPopup(v);
    }
}
