/*
 * Hides the soft keyboard when the fragment's root layout is clicked, by passing the activity
 * window's token to the input method service.
 */
package com.welsavo.frag.transferdetail;

import android.app.Activity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.inputmethod.InputMethodManager;

class HideKeyboardClickListener implements OnClickListener {
    final ProductTransferDetailFragment fragment;

    HideKeyboardClickListener(ProductTransferDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        View view = fragment.getActivity().getWindow().peekDecorView();
        // peekDecorView returns null before the window's decor view is created, and then there is
        // no window token to hide input for.
        if (view != null) {
            InputMethodManager manager = (InputMethodManager) fragment.getActivity()
                    .getSystemService(Activity.INPUT_METHOD_SERVICE);
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
