/*
 * InvestRecordFragment receives this through newInstance and calls onBack when its back view is
 * clicked.
 */
package com.welsavo.frag.moneylist;

public interface InvestRecordActionListener {
    public void onRefresh();
    public void onBack();
}
