/*
 * Click listener for the login fragment that hides the soft keyboard using the window token of the
 * decor view, and does nothing while the window has no decor view.
 */
package com.welsavo.frag.regestlogin;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

class RegisterHideKeyboardListener implements View.OnClickListener {
    final LoginFragment fragment;

    RegisterHideKeyboardListener(LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        View focusView = fragment.getActivity().getWindow().peekDecorView();
        if (null != focusView) {
            ((InputMethodManager) fragment.getActivity().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(focusView.getWindowToken(),
                    0);
        }
    }
}
