/*
 * Receives the single button press of SingleButtonFragment.
 */
package com.welsavo.frag.leon;

public interface SingleCallback {
    void onAction();
}
