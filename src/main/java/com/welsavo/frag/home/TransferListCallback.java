package com.welsavo.frag.home;

import com.welsavo.entities.TransferZoneList;

/**
 * Host of the transfer zone list: told when the list reloads and when a transfer is picked.
 */
public interface TransferListCallback {
	void onRefreshRequest();

	void onItemSelected(TransferZoneList item);
}
