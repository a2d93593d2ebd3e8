/*
 * Click listener that hides the soft keyboard for the red-gift fragment's window; RedGiftFragment
 * attaches it to its root layout.
 */
package com.welsavo.frag.redgift;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

class HideKeyboardListener implements View.OnClickListener {
    final RedGiftFragment fragment;

    HideKeyboardListener(RedGiftFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        View focusView = fragment.getActivity().getWindow().peekDecorView();
        // peekDecorView returns null while the window has no decor view, and then there is no
        // token to hide from.
        if (null != focusView) {
            ((InputMethodManager) fragment.getActivity().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(focusView.getWindowToken(),
                    0);
        }
    }
}
