/*
 * Applies one page of history on the handler's thread. A refresh replaces items and a load more
 * appends. Load more is then enabled only while the server count exceeds the items held, e.g. 25
 * against 20, and the adapter is told to redraw.
 */
package com.welsavo.frag.transferdetail;

import android.os.Handler;
import android.os.Message;

import com.welsavo.entities.ProductHistory;

import java.util.List;

class ProductHistoryHandler extends Handler {
	final ProductHistoryFragment fragment;

	ProductHistoryHandler(ProductHistoryFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void handleMessage(Message msg) {
		List<ProductHistory> result = (List<ProductHistory>) msg.obj;
		switch (msg.what) {
		case ProductHistoryFragment.TYPE_REFRESH:
			fragment.listView.onPullRelease();
			fragment.items.clear();
			fragment.items.addAll(result);
			break;
		case ProductHistoryFragment.TYPE_LOAD_MORE:
			fragment.listView.onPullRelease();
			fragment.items.addAll(result);
			break;
		}
		if (fragment.result.pageInfo.count > fragment.items.size()) {
			fragment.listView.finishLoadMore(true);
		} else {
			fragment.listView.finishLoadMore(false);
		}
		fragment.adapter.notifyDataSetChanged();
	}
}
