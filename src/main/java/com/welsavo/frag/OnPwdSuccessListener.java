/*
 * Callback that PayPwdFragment fires after a successful update and from its back button.
 */
package com.welsavo.frag;

public interface OnPwdSuccessListener {
    void onSuccess();
}
