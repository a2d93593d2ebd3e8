/*
 * Callbacks for the details and back taps of CustFinanceFragment.
 */
package com.welsavo.frag.apply;

public interface CustFinanceFragmentListener {
    void onViewDetails();
    void onBack();
}
