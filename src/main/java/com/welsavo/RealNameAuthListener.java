/*
 * Turns the outcome of the authentication steps into the activity's result: success finishes with
 * true, closing finishes with false, and cancelling does nothing.
 */
package com.welsavo;

import com.welsavo.frag.bankauth.AuthStepCallback;

class RealNameAuthListener implements AuthStepCallback {

    final RealNameAuthentication authentication;

    RealNameAuthListener(RealNameAuthentication authentication) {
        this.authentication = authentication;
    }

    /**
     * Cancelling neither finishes the activity nor sets a result here.
     */
    @Override
    public void onAuthCancelled() {
    }

    @Override
    public void onAuthSucceeded() {
        authentication.finishWithResult(true);
    }

    @Override
    public void onAuthClosed() {
        authentication.finishWithResult(false);
    }
}
