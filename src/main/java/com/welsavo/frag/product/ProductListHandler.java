/*
 * Applies a page of rows to the fragment's shared list on the handler's thread. Code 1 clears and
 * refills the list, code 2 appends to it, and both turn load-more on or off by comparing the
 * server's total count with the rows now shown.
 */
package com.welsavo.frag.product;

import android.os.Handler;
import android.os.Message;

import com.welsavo.entities.ProductNew;

import java.util.List;

class ProductListHandler extends Handler {
	final ProductListFragment owner;

	ProductListHandler(ProductListFragment owner) {
		this.owner = owner;
	}

	@Override
	public void handleMessage(Message msg) {
		List<ProductNew> newProducts = (List<ProductNew>) msg.obj;
		switch (msg.what) {
		case 1:
			owner.listView.onPullRelease();
			owner.products.clear();
			owner.products.addAll(newProducts);
			// Example: count 25 with 10 rows shown keeps load-more on; once 25 rows are shown it
			// turns off.
			if (owner.response.pageInfo.count > owner.products.size()) {
				owner.listView.finishLoadMore(true);
			} else {
				owner.listView.finishLoadMore(false);
			}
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
