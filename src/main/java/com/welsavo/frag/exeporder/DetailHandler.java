/*
 * Merges a page of detail rows into DetailFragment on the handler's thread, then refreshes its
 * adapter.
 */
package com.welsavo.frag.exeporder;

import android.os.Handler;
import android.os.Message;

import com.welsavo.entities.ExepOderDetailInfo;

import java.util.List;

class DetailHandler extends Handler {

    final DetailFragment owner;

    DetailHandler(DetailFragment callback) {
        owner = callback;
    }

    @Override
    public void handleMessage(Message msg) {
        @SuppressWarnings("unchecked")
        List<ExepOderDetailInfo> vos = (List<ExepOderDetailInfo>) msg.obj;
        switch (msg.what) {
        // No break: a refresh clears the list and ends the pull state, then falls into the append
        // below.
        case 1: // refresh
            owner.orders.clear();
            owner.listView.onPullRelease();
        case 2: // load more
            owner.orders.addAll(vos);
            // Load-more stays on while the server's total exceeds what is loaded. For example, a
            // total of 25 with 20 rows loaded gives true, and with 25 rows loaded gives false.
            if (owner.detailVo.pageInfo.count > owner.orders.size()) {
            	owner.listView.finishLoadMore(true);
            } else {
            	owner.listView.finishLoadMore(false);
            }
            break;
        }
        // Runs for every message, including codes the switch does not match.
        owner.orderAdapter.notifyDataSetChanged();
    };
}
