/*
 * Applies a loaded page to MyUnopenedRedGiftFragment on the handler's thread. MODE_REFRESH
 * replaces receiveHistories and MODE_LOAD_MORE appends to it. Load more stays enabled while the
 * server count exceeds what is held, the empty view follows a zero count, and the adapter is then
 * notified.
 */
package com.welsavo.frag.redgift;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.welsavo.entities.RedGiftMyReceiveHistory;

import java.util.List;

class RefreshHandler extends android.os.Handler {
    final MyUnopenedRedGiftFragment fragment;

    RefreshHandler(final MyUnopenedRedGiftFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(final android.os.Message msg) {
        // msg.obj is historyVo.gridData, put there by updateUi.
        final List<RedGiftMyReceiveHistory> data = (List<RedGiftMyReceiveHistory>) msg.obj;

        switch (msg.what) {
            case MyUnopenedRedGiftFragment.MODE_REFRESH:
                fragment.listView.onPullRelease();
                fragment.receiveHistories.clear();
                fragment.receiveHistories.addAll(data);

                // E.g. a count of 120 with pages of 50: after a refresh 50 is below 120, so load
                // more stays on; after two appends 120 is not below 120, so it turns off.
                if (fragment.historyVo.pageInfo.count > fragment.receiveHistories.size()) {
                    fragment.listView.finishLoadMore(true);
                } else {
                    fragment.listView.finishLoadMore(false);
                }

                break;
            case MyUnopenedRedGiftFragment.MODE_LOAD_MORE:
                fragment.receiveHistories.addAll(data);
                if (fragment.historyVo.pageInfo.count > fragment.receiveHistories.size()) {
                    fragment.listView.finishLoadMore(true);
                } else {
                    fragment.listView.finishLoadMore(false);
                }

                break;

            default:
                break;
        }

        if (fragment.historyVo.pageInfo.count == 0) {
            fragment.emptyView.setVisibility(View.VISIBLE);
        } else {
            fragment.emptyView.setVisibility(View.GONE);
        }

        // Runs after every message, so the adapter sees the list changes made above.
        fragment.adapter.notifyDataSetChanged();
    }
}
