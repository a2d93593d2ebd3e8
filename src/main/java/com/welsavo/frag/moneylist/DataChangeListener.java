/*
 * Single-method callback signalling, with no arguments, that some data has changed.
 */
package com.welsavo.frag.moneylist;

public interface DataChangeListener {
    void onDataChanged();
}
