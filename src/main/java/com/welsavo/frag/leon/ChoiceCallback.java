/*
 * Receives the two button presses of ChoiceFragment: onLeft for the left button, onRight for the
 * right.
 */
package com.welsavo.frag.leon;

public interface ChoiceCallback {
    void onLeft();

    void onRight();
}
