/*
 * Callback interface for a registration flow with three events: register click, success and
 * failure.
 */
package com.welsavo.frag.regestlogin;

public interface RegisterActions {
    void onRegisterClick();

    void onRegisterSuccess();

    void onRegisterFailed();

}
