/*
 * Receives the three button presses of MenuFragment: top, middle and bottom.
 */
package com.welsavo.frag.leon;

public interface MenuCallback {

    void onTop();

    void onMiddle();

    void onBottom();
}
