/*
 * Applies a page of gifts posted by GiftListFragment.refreshView. What 1 clears the list before
 * adding, and what 2 appends. Load-more stays enabled while the server's count is larger than the
 * number of items held. The empty view follows the count alone.
 */
package com.welsavo.frag.myexepgift;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.welsavo.entities.ExepMyGift;

import java.util.List;

class GiftListHandler extends Handler {

	final GiftListFragment fragment;

	GiftListHandler(GiftListFragment fragment) {
		this.fragment = fragment;
	}

	@SuppressWarnings("unchecked") @Override public void handleMessage(Message msg) {

		// msg.obj is giftData.gridData as set in refreshView, so the unchecked cast holds as long
		// as that is the only sender.
		List<ExepMyGift> newGifts = (List<ExepMyGift>) msg.obj;
		switch (msg.what) {
			case 1:
				fragment.gifts.clear();
				// Ends the pull-refresh indicator before the list is repopulated. Only the
				// first-page path does this here.
				fragment.listView.onPullRelease();
				fragment.gifts.addAll(newGifts);
				// With a count of 25 and pages of 10: after two pages 20 items are held, so
				// load-more stays on; the third page brings 25, which turns it off.
				if (fragment.giftData.pageInfo.count > fragment.gifts.size()) {
					fragment.listView.finishLoadMore(true);
				} else {
					fragment.listView.finishLoadMore(false);
				}
				break;
			case 2:
				fragment.gifts.addAll(newGifts);
				if (fragment.giftData.pageInfo.count > fragment.gifts.size()) {
					fragment.listView.finishLoadMore(true);
				} else {
					fragment.listView.finishLoadMore(false);
				}
				break;
		}
		// Checked after either branch, so a count of 0 shows the empty view even when the posted
		// list was not empty.
		if (fragment.giftData.pageInfo.count == 0) {
			fragment.emptyView.setVisibility(View.VISIBLE);
		} else {
			fragment.emptyView.setVisibility(View.GONE);
		}
		fragment.giftAdapter.notifyDataSetChanged();

	}

}
