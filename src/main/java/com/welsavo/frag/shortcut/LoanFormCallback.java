/*
 * Lets the loan form report a cancel, or a submit with every entered value passed as a string.
 */
package com.welsavo.frag.shortcut;

public interface LoanFormCallback {

    void onCancel();

    void onSubmit(String principle, String rate, String period, String date, String repayType, String repayMode,String expire);
}
