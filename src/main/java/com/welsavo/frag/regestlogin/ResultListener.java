/*
 * Receives the result screen's confirm and back taps.
 */
package com.welsavo.frag.regestlogin;

public interface ResultListener {
    void onConfirm();

    void onBackClick();
}
