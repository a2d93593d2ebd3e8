package com.welsavo.frag.home;

import android.view.View;
import android.widget.AdapterView;

import com.lorroria.RefreshListener;
import com.welsavo.entities.TransferZoneList;

/**
 * Pull-down reloads the first page, pull-up loads the next one; a tapped row is handed to the
 * host.
 */
class TransferListPageListener implements RefreshListener, AdapterView.OnItemClickListener {
	final TransferListFragment owner;

	TransferListPageListener(TransferListFragment owner) {
		this.owner = owner;
	}

	@Override
	public void onRefresh() {
		owner.page = 0;
		if (owner.callback != null) {
			owner.callback.onRefreshRequest();
		}
		owner.load();
	}

	@Override
	public void onLoadMore() {
		owner.page++;
		owner.load();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// getItemAtPosition skips the list's header view, which gives null.
		Object item = parent.getItemAtPosition(position);
		if (item instanceof TransferZoneList && owner.callback != null) {
			owner.callback.onItemSelected((TransferZoneList) item);
		}
	}
}
