/*
 * Restores the activity window's alpha to 1 when a popup closes, undoing the 0.5 dimming from
 * showPopup. The attributes are read, changed and written back with setAttributes, so the window
 * picks up the new alpha.
 */
package com.welsavo.frag;

import android.view.WindowManager;
import android.widget.PopupWindow;

class PopupDismissListener implements PopupWindow.OnDismissListener {
    final PwdOptionFragment owner;

    PopupDismissListener(PwdOptionFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onDismiss() {
        WindowManager.LayoutParams lp = owner.getActivity().getWindow().getAttributes();
        lp.alpha = 1f;
        owner.getActivity().getWindow().setAttributes(lp);
    }
}
