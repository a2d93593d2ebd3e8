package com.welsavo.frag.redgift;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.welsavo.entities.RedGiftMyReceiveHistory;

import java.util.List;

/**
 * Applies a page of received history to ReceivedGiftFragment's list. The message type decides
 * replace or append, then the server's total count decides whether load-more stays on and whether
 * the empty view shows.
 */
class ReceivedGiftHandler extends Handler {
	final ReceivedGiftFragment fragment;
	ReceivedGiftHandler(ReceivedGiftFragment fragment){
		this.fragment = fragment;
	}

	@SuppressWarnings("unchecked")
	@Override
	public void handleMessage(Message msg) {
		// msg.obj is the reply's gridData as set by bindData.
		List<RedGiftMyReceiveHistory> list = (List<RedGiftMyReceiveHistory>) msg.obj;
		switch (msg.what) {
		case ReceivedGiftFragment.LOAD_REFRESH:
			// Only the refresh branch releases the pull here; ReceiveHistoryRequest also releases
			// it when it finishes.
			fragment.listView.onPullRelease();
			fragment.items.clear();
			fragment.items.addAll(list);
			// count is the server's total: with count 25 and 20 items loaded, load-more stays on;
			// with 25 loaded it is turned off.
			if (fragment.history.pageInfo.count > fragment.items.size()) {
				fragment.listView.finishLoadMore(true);
			} else {
				fragment.listView.finishLoadMore(false);
			}
			break;
		case ReceivedGiftFragment.LOAD_MORE:
			fragment.items.addAll(list);
			if (fragment.history.pageInfo.count > fragment.items.size()) {
				fragment.listView.finishLoadMore(true);
			} else {
				fragment.listView.finishLoadMore(false);
			}
			break;
		}

		// Visibility follows the total count, not the size of the page just received.
		if (fragment.history.pageInfo.count == 0) {
			fragment.emptyView.setVisibility(View.VISIBLE);
		} else {
			fragment.emptyView.setVisibility(View.GONE);
		}
		fragment.adapter.notifyDataSetChanged();
	}
}
