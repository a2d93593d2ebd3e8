/*
 * Click listener for the invite-type selector. It passes the tapped view to
 * InviteFragment.showTypePopup, which opens the type popup.
 */
package com.welsavo.frag;

import android.view.View;

class InviteFragmentOpenListener implements View.OnClickListener {
    final InviteFragment fragment;

    InviteFragmentOpenListener(InviteFragment fragment) {
        this.fragment = fragment;
    }

    public void onClick(View view) {
        this.fragment.showTypePopup(view);
    }
}
