/*
 * Applies a reply's rows to TransferCanListFragment's list on the handler's looper. A what of 1
 * clears items and refills them, and a what of 2 appends. Both then decide from
 * result.pageInfo.count whether more pages can be loaded, and the adapter is notified last.
 */
package com.welsavo.frag.transfer;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.welsavo.entities.TransferCanListInfo;

import java.util.List;

class TransferCanListHandler extends Handler{
	final TransferCanListFragment fragment;
	
	TransferCanListHandler(TransferCanListFragment fragment){
		this.fragment = fragment;
	}
	
	@Override
	public void handleMessage(Message msg) {
		@SuppressWarnings("unchecked")
		List<TransferCanListInfo> data= (List<TransferCanListInfo>) msg.obj;
		switch (msg.what) {
		case 1: // refresh
			fragment.listView.onPullRelease();
			fragment.items.clear();
			fragment.items.addAll(data);
			// More pages remain while the server count exceeds the number of rows shown: with a
			// count of 25, 20 shown rows keep load-more on and 25 rows turn it off.
			if (fragment.result.pageInfo.count > fragment.items.size()) {
				fragment.listView.finishLoadMore(true);
			} else {
				fragment.listView.finishLoadMore(false);
			}
			// Only a refresh toggles the empty view, and it goes by the server count rather than
			// by the rows received.
			if (fragment.result.pageInfo.count == 0) {
				fragment.noDataView.setVisibility(View.VISIBLE);
			} else {
				fragment.noDataView.setVisibility(View.GONE);
			}
			break;

		case 2: // load more
			fragment.items.addAll(data);
			if (fragment.result.pageInfo.count > fragment.items.size()) {
				fragment.listView.finishLoadMore(true);
			} else {
				fragment.listView.finishLoadMore(false);
			}
			break;
		}
		fragment.adapter.notifyDataSetChanged();
	}
}
