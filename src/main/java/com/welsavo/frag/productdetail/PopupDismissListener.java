/*
 * When a popup closes, this sets the activity window's alpha back to 1 to undo any dimming. The
 * fragment must still have an activity, because getActivity() is used directly.
 */
package com.welsavo.frag.productdetail;

import android.view.WindowManager;
import android.widget.PopupWindow;

class PopupDismissListener implements PopupWindow.OnDismissListener {
    final PurchaseConfirmFragment fragment;

    PopupDismissListener(PurchaseConfirmFragment frag)
    {
        this.fragment = frag;
    }

    @Override
    public void onDismiss()
    {
        WindowManager.LayoutParams params = fragment.getActivity().getWindow().getAttributes();
        params.alpha = 1f;
        fragment.getActivity().getWindow().setAttributes(params);
    }
}
