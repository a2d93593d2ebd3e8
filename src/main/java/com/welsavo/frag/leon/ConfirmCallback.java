/*
 * Receives ConfirmFragment's button presses: onConfirm for the confirm button, onCancel for the
 * cancel button.
 */
package com.welsavo.frag.leon;

public interface ConfirmCallback {

    void onConfirm();

    void onCancel();
}
