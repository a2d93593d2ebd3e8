/*
 * Actions the transfer bid-record page reports to its host: back and cancel.
 */
package com.welsavo.frag.transferdetail;

public interface TransferInvestRecordCallback {
    void onCancel();
    public void onBack();
}
