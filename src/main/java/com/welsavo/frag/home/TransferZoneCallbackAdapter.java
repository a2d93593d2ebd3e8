/*
 * Implements TransferZoneCallback on TransferZoneActivity: finishing uses a backward transition,
 * dialogs go to showConfirm and toast messages go to showDetail.
 */
package com.welsavo.frag.home;

import com.welsavo.util.ActivityUtils;

class TransferZoneCallbackAdapter implements TransferZoneCallback {
	final TransferZoneActivity activity;
	
	TransferZoneCallbackAdapter(TransferZoneActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void finishActivity() {
		ActivityUtils.finishActivityBackward(activity);
	}

	@Override
	public void showDialog(String title, String message) {
		this.activity.showConfirm(title, message);
	}

	@Override
	public void showToast(String message) {
		activity.showDetail(message);
	}
}
