/*
 * Handles taps inside the balance popup. An open popup is closed and, with no current user, login
 * is started. Otherwise the fragment's isPopupShowing flag is only set to true.
 */
package com.welsavo.frag.productdetail;

import android.view.View;

import com.welsavo.App;
import com.welsavo.Login;

class PopupClickListener implements View.OnClickListener {

    final ProductDetailFragment fragment;

    PopupClickListener(ProductDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (fragment.balancePopup.isShowing()) {
            fragment.balancePopup.dismiss();
            fragment.isPopupShowing = false;
            if (App.currentUser == null)
                Login.start(fragment.getActivity(), 1);
        } else {
            fragment.isPopupShowing = true;
        }
    }
}
