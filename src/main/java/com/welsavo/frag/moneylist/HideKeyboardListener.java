/*
 * Hides the soft keyboard when the fragment's content area is tapped, using the activity window's
 * token.
 */
package com.welsavo.frag.moneylist;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

class HideKeyboardListener implements View.OnClickListener {

    final ProductDetailFragment fragment;

    HideKeyboardListener(ProductDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // peekDecorView returns null when the window has no decor view yet. In that case there is
        // no token to hide the keyboard from, so the tap does nothing.
        View view = fragment.getActivity().getWindow().peekDecorView();
        if (view != null) {
            InputMethodManager inputmanger = (InputMethodManager) fragment.getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputmanger.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
