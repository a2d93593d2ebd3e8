package com.welsavo.frag.withdraw;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.welsavo.entities.WithdrawHistory;

import java.util.List;

/**
 * Applies a loaded page of history on the handler's thread. A refresh replaces the list and a
 * load-more appends to it; both then update the more-pages flag, the empty view and the adapter.
 */
class HistoryHandler extends Handler {

	final WithdrawHistoryFragment owner;

	HistoryHandler(WithdrawHistoryFragment owner) {
		this.owner = owner;
	}

	@SuppressWarnings("unchecked")
	@Override
	public void handleMessage(Message msg) {
		List<WithdrawHistory> histories = (List<WithdrawHistory>) msg.obj;
		switch (msg.what) {
		case WithdrawHistoryFragment.ACTION_REFRESH:
			owner.listView.onPullRelease();
			owner.histories.clear();
			owner.histories.addAll(histories);
			// With a total count of 25 and 20 rows held, more pages remain; at 25 rows, loading
			// more is switched off.
			if (owner.historyVo.pageInfo.count > owner.histories.size()) {
				owner.listView.finishLoadMore(true);
			} else {
				owner.listView.finishLoadMore(false);
			}
			break;
		case WithdrawHistoryFragment.ACTION_LOAD_MORE:
			owner.histories.addAll(histories);
			if (owner.historyVo.pageInfo.count > owner.histories.size()) {
				owner.listView.finishLoadMore(true);
			} else {
				owner.listView.finishLoadMore(false);
			}
			break;
		}
		// The empty view depends on the server's total count, not on the rows held.
		if (owner.historyVo.pageInfo.count == 0) {
			owner.emptyView.setVisibility(View.VISIBLE);
		} else {
			owner.emptyView.setVisibility(View.GONE);
		}

		owner.historyAdapter.notifyDataSetChanged();

	}
}
