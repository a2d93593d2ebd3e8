/*
 * Sends a tap on the balance label to the login screen, passing 1, and does nothing when a user is
 * already logged in.
 */
package com.welsavo.frag.productdetail;

import android.view.View;

import com.welsavo.App;
import com.welsavo.Login;

class LoginClickListener implements View.OnClickListener {

    final ProductDetailFragment fragment;

    LoginClickListener(ProductDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (!App.isLoggedIn()) Login.start(fragment.getActivity(), 1);
    }
}
