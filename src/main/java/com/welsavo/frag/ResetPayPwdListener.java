/*
 * Callbacks through which ResetPayPwdFragment hands its three button taps to its host.
 */
package com.welsavo.frag;

public interface ResetPayPwdListener {

    void onResetByQuestion();
    void onSetPassword();
    void onBack();
}
