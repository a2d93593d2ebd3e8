/*
 * A single back request that a page sends to whatever hosts it.
 */
package com.welsavo.frag.exeporder;

public interface BackListener{
    void onBack();
}
