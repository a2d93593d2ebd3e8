/*
 * Callback the loan detail fragment fires when its apply-loan button is clicked.
 */
package com.welsavo.frag.apply;

public interface LoanDetailListener2
{
    void onDetailActionClicked();
}
