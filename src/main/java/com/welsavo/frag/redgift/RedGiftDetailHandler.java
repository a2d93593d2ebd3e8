/*
 * Applies one page of detail records to the fragment's list. REFRESH releases the pull header and
 * replaces the list contents; LOAD_MORE appends. finishLoadMore is passed true while the server
 * count exceeds the rows held. For example, count 25 with pageSize 10 gives true at 10 and 20 rows
 * and false at 25. A count of 0 shows the empty view, and the adapter is refreshed last.
 */
package com.welsavo.frag.redgift;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.welsavo.entities.RedGiftMyGiveDetail;

import java.util.List;

class RedGiftDetailHandler extends Handler {

	final RedGiftDetailFragment owner;
	
	RedGiftDetailHandler(RedGiftDetailFragment fragment) {
		owner=fragment;
	}
	
	@Override
	public void handleMessage(Message msg) {
		@SuppressWarnings("unchecked")
		List<RedGiftMyGiveDetail> details = (List<RedGiftMyGiveDetail>) msg.obj;
		switch (msg.what) {
		case RedGiftDetailFragment.REFRESH:
			owner.listView.onPullRelease();
			owner.details.clear();
			owner.details.addAll(details);
			if (owner.detailVo.pageInfo.count > owner.details.size()) {
				owner.listView.finishLoadMore(true);
			} else {
				owner.listView.finishLoadMore(false);
			}
			break;
		case RedGiftDetailFragment.LOAD_MORE:
			owner.details.addAll(details);
			if (owner.detailVo.pageInfo.count > owner.details.size()) {
				owner.listView.finishLoadMore(true);
			} else {
				owner.listView.finishLoadMore(false);
			}
			break;
		default:
			break;
		}
		if (owner.detailVo.pageInfo.count == 0) {
			owner.emptyView.setVisibility(View.VISIBLE);
		} else {
			owner.emptyView.setVisibility(View.GONE);
		}
		owner.adapter.notifyDataSetChanged();
	}
}
