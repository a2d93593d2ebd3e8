package com.welsavo.frag.apply;

public interface LoanDetailListener {
    /**
     * Called when the back image is tapped.
     */
    void onBack();
}
