/*
 * Merges one page of sent-gift records into the fragment on the handler's thread. REFRESH releases
 * the pull header, clears the list and adds the page; LOAD_MORE only appends. In both cases
 * finishLoadMore gets true only while pageInfo.count is above the number of rows held. With count
 * 12 and pageSize 10, the first page gives true and the second gives false. The empty view shows
 * only when count is 0, and the adapter is notified at the end.
 */
package com.welsavo.frag.redgift;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.welsavo.entities.RedGiftMyGiveHistory;

import java.util.List;

class SentRedGiftHandler extends Handler {

	final SentRedGiftFragment owner;
	
	SentRedGiftHandler(SentRedGiftFragment fragment) {
		owner=fragment;
	}
	
	@Override
	public void handleMessage(Message msg) {
		@SuppressWarnings("unchecked")
		List<RedGiftMyGiveHistory> records = (List<RedGiftMyGiveHistory>) msg.obj;
		switch (msg.what) {
		case SentRedGiftFragment.REFRESH:
			owner.listView.onPullRelease();
			owner.records.clear();
			owner.records.addAll(records);
			if (owner.historyVo.pageInfo.count > owner.records.size()) {
				owner.listView.finishLoadMore(true);
			} else {
				owner.listView.finishLoadMore(false);
			}
			break;
		case SentRedGiftFragment.LOAD_MORE:
			owner.records.addAll(records);
			if (owner.historyVo.pageInfo.count > owner.records.size()) {
				owner.listView.finishLoadMore(true);
			} else {
				owner.listView.finishLoadMore(false);
			}
			break;
		default:
			break;
		}
		if (owner.historyVo.pageInfo.count == 0) {
			owner.emptyView.setVisibility(View.VISIBLE);
		} else {
			owner.emptyView.setVisibility(View.GONE);
		}
		owner.adapter.notifyDataSetChanged();
	}
}
