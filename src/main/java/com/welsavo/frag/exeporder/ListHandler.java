/*
 * Merges a page of orders into ListFragment2 on the handler's thread, shows or hides the empty
 * text, and refreshes the adapter.
 */
package com.welsavo.frag.exeporder;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.welsavo.entities.ExepOderInfo;

import java.util.List;

class ListHandler extends Handler {

	final ListFragment2 owner;

	ListHandler(ListFragment2 callback) {
		owner = callback;
	}

	@Override
	public void handleMessage(Message msg) {
		@SuppressWarnings("unchecked")
		List<ExepOderInfo> vos = (List<ExepOderInfo>) msg.obj;
		switch (msg.what) {
		// No break: a refresh clears the list and ends the pull state, then appends just as
		// load-more does.
		case 1: // refresh
			owner.orders.clear();
			owner.listView.onPullRelease();
		case 2: // load more
			owner.orders.addAll(vos);
			// More pages remain while the server total exceeds the loaded rows. For example, a
			// total of 12 after the first 10 rows keeps load-more on.
			if (owner.listVo.pageInfo.count > owner.orders.size()) {
				owner.listView.finishLoadMore(true);
			} else {
				owner.listView.finishLoadMore(false);
			}
			break;
		}

		// The empty text follows the server's total, not the size of the local list.
		if (owner.listVo.pageInfo.count == 0) {
			owner.emptyView.setVisibility(View.VISIBLE);
		} else {
			owner.emptyView.setVisibility(View.GONE);
		}

		owner.adapter.notifyDataSetChanged();
	};

}
