/*
 * Applies a page of rows on the handler's thread. Code 1 clears and refills the shared list, code
 * 2 appends to it, and both toggle load-more by comparing the server's total count with the rows
 * shown.
 */
package com.welsavo.frag.product;

import android.os.Handler;
import android.os.Message;

import com.welsavo.entities.ProductNew;

import java.util.List;

class RepayListHandler extends Handler {
	final RepayListFragment owner;

	RepayListHandler(RepayListFragment owner) {
		this.owner = owner;
	}

	@Override
	public void handleMessage(Message msg) {
		List<ProductNew> newProducts = (List<ProductNew>) msg.obj;
		switch (msg.what) {
		case 1:
			owner.products.clear();
			owner.listView.onPullRelease();
			owner.products.addAll(newProducts);
			if (owner.response.pageInfo.count > owner.products.size()) {
				owner.listView.finishLoadMore(true);
			} else {
				owner.listView.finishLoadMore(false);
			}
			// Only the reset branch sets this flag.
			owner.adapter.animateProgress = true;
			break;
		case 2:
			owner.listView.onPullRelease();
			owner.products.addAll(newProducts);
			if (owner.response.pageInfo.count > owner.products.size()) {
				owner.listView.finishLoadMore(true);
			} else {
				owner.listView.finishLoadMore(false);
			}

			break;

		default:
			break;
		}
		owner.adapter.notifyDataSetChanged();
	}
}
