/*
 * Callbacks for selecting or dismissing a loan, identified by its loan code.
 */
package com.welsavo.frag.apply;

public interface FinanceActionListener {

    void onSelect(String loanCode);
    void onSelectWithIndex(String loanCode, int position);
    void onDismiss(String loanCode);
}
