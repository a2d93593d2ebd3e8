/*
 * Forwards a tap on the password form's close button to the fragment's listener, and does nothing
 * when no listener was set.
 */
package com.welsavo.frag.regestlogin;

import android.view.View;

class CloseClickListener implements View.OnClickListener {
    final RegisterFragment2 fragment;

    CloseClickListener(RegisterFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        if (fragment.listener != null) {
            fragment.listener.onCloseClick();
        }
    }
}
