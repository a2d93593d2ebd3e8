/*
 * Callback for the back tap of CustListFragment.
 */
package com.welsavo.frag.apply;

public interface CustListListener {
    void onBack();
}
