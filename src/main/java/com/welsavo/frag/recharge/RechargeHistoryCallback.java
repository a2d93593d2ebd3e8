/*
 * Host hooks for the history page; RechargeHistoryFragment calls refresh when its back button is
 * clicked.
 */
package com.welsavo.frag.recharge;

public interface RechargeHistoryCallback {
    void loadMore();

    void refresh();
}
