/*
 * Handles taps on the page's root layout by hiding the soft keyboard and closing the balance popup
 * if it is open.
 */
package com.welsavo.frag.productdetail;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

class HideKeyboardClickListener implements View.OnClickListener {

    final ProductDetailFragment fragment;

    HideKeyboardClickListener(ProductDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // peekDecorView returns null while the window's decor view has not been created, and then
        // there is no window token to hide the keyboard from.
        View view = fragment.getActivity().getWindow().peekDecorView();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) fragment.getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        if (fragment.balancePopup.isShowing()) {
            fragment.balancePopup.dismiss();
        }
    }
}
