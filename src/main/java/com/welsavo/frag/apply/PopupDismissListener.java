package com.welsavo.frag.apply;

import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * Undoes the window dimming from showReasonPopup when the reason popup closes by any means.
 */
class PopupDismissListener implements PopupWindow.OnDismissListener {
    final ApplyDetailFragment fragment;

    PopupDismissListener(ApplyDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDismiss() {
        WindowManager.LayoutParams params = fragment.getActivity().getWindow()
                .getAttributes();
        // Restores full opacity after the 0.5 alpha set when the popup opened.
        params.alpha = 1f;
        fragment.getActivity().getWindow().setAttributes(params);
    }
}
