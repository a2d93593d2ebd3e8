/*
 * Handles the success page's buttons by starting MainActivity with argument 5 for back or 4 for
 * the transfer list, then finishing TransferZoneActivity with a backward transition.
 */
package com.welsavo.frag.home;

import com.welsavo.MainActivity;
import com.welsavo.util.ActivityUtils;

class TransferSuccessNavigator implements TransferSuccessListener {
	final TransferZoneActivity activity;
	
	TransferSuccessNavigator(TransferZoneActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onBack() {
		MainActivity.start(activity, 5);
		ActivityUtils.finishActivityBackward(activity);
	}

	@Override
	public void onTransferList() {
		MainActivity.start(activity, 4);
		ActivityUtils.finishActivityBackward(activity);
	}
}
