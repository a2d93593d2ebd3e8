/*
 * Applies a fetched page to RechargeHistoryFragment. A TYPE_REFRESH message replaces records and a
 * TYPE_LOAD_MORE message appends to them. In both cases load-more stays enabled only while the
 * server's total count is above the number of rows held. The empty view is then switched on that
 * total, and the adapter is notified.
 */
package com.welsavo.frag.recharge;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.welsavo.entities.RechargeHistory;

import java.util.List;

class RechargeHistoryHandler extends Handler {
    final RechargeHistoryFragment owner;

    RechargeHistoryHandler(RechargeHistoryFragment owner) {
        this.owner = owner;
    }

    @Override
    public void handleMessage(Message msg) {
        // refreshList fills obj from result.gridData.
        List<RechargeHistory> gridData = (List<RechargeHistory>) msg.obj;
        switch (msg.what) {
            case RechargeHistoryFragment.TYPE_LOAD_MORE:
                owner.records.addAll(gridData);
                // For example, with a count of 25 and 20 rows held, more loading stays on; once 25
                // rows are held it turns off.
                if (owner.result.pageInfo.count > owner.records.size()) {
                    owner.listView.finishLoadMore(true);
                } else {
                    owner.listView.finishLoadMore(false);
                }
                break;
            case RechargeHistoryFragment.TYPE_REFRESH:
                // Ends the pull gesture before the list contents are swapped.
                owner.listView.onPullRelease();
                owner.records.clear();
                owner.records.addAll(gridData);
                if (owner.result.pageInfo.count > owner.records.size()) {
                    owner.listView.finishLoadMore(true);
                } else {
                    owner.listView.finishLoadMore(false);
                }
                break;
        }

        // Uses the server total rather than the list size, so an empty page within a non-zero
        // total keeps the empty view hidden.
        if (owner.result.pageInfo.count == 0) {
            owner.emptyView.setVisibility(View.VISIBLE);
        } else {
            owner.emptyView.setVisibility(View.GONE);
        }

        owner.adapter.notifyDataSetChanged();
    }
}
