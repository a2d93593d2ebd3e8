/*
 * Handles the popup's close button by dismissing the popup, which fires PopupDismissListener and
 * undims the window.
 */
package com.welsavo.frag.apply;

import android.view.View;
import android.widget.PopupWindow;

class PopupCloseListener implements View.OnClickListener {
    final ApplyDetailFragment fragment;
    private final PopupWindow popup;

    PopupCloseListener(ApplyDetailFragment fragment, PopupWindow popup) {
        this.fragment = fragment;
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        popup.dismiss();
    }
}
