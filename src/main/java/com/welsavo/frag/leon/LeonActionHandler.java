/*
 * Confirm callback for an ActivityLeon. Cancelling calls its showInfo, and confirming finishes it
 * through ActivityUtils.finishActivityBackward.
 */
package com.welsavo.frag.leon;

import com.welsavo.util.ActivityUtils;

class LeonActionHandler implements ConfirmCallback {
	final ActivityLeon leon;
	
	LeonActionHandler(ActivityLeon leon) {
		this.leon = leon;
	}
	
	@Override
	public void onCancel() {
		leon.showInfo();
	}

	@Override
	public void onConfirm() {
		ActivityUtils.finishActivityBackward(leon);
	}
}
