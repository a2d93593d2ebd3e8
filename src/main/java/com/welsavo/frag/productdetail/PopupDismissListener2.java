/*
 * After the balance popup is dismissed, copies the window's actual showing state into the
 * fragment's isPopupShowing flag. This keeps the flag in step with the window rather than with the
 * last tap.
 */
package com.welsavo.frag.productdetail;

import android.widget.PopupWindow;

class PopupDismissListener2 implements PopupWindow.OnDismissListener {

    final ProductDetailFragment fragment;

    PopupDismissListener2(ProductDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDismiss() {
        if (!fragment.balancePopup.isShowing()) {
            fragment.isPopupShowing = false;
        } else {
            fragment.isPopupShowing = true;
        }
    }
}
