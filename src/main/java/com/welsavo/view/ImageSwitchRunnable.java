/*
 * Shows a top compound drawable on the owner chosen by the static NoDataView.currentState, then
 * advances that state and sends message 1 to the owner's handler. States 0 to 3 select the
 * no-data, network-error, load-fail and loading images. Any other value, including 4 and -1, shows
 * the no-data image. The counter wraps after 4: from 4 it shows no-data and returns to 0, and from
 * -1 it becomes 0.
 */
package com.welsavo.view;

import android.util.Log;

class ImageSwitchRunnable implements Runnable {
	final NoDataView owner;

	ImageSwitchRunnable(NoDataView owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		Log.e("NoDataView", "View Visible 运行=" + owner.getVisibility());
		Log.e("NoDataView", "MyHandler 运行 type=" + NoDataView.currentState);
		if (NoDataView.currentState == 0) {
			owner.setCompoundDrawablesWithIntrinsicBounds(null,
					NoDataView.noDataDrawable, null, null);
		} else if (NoDataView.currentState == 1) {
			owner.setCompoundDrawablesWithIntrinsicBounds(null,
					owner.networkErrorDrawable, null, null);
		} else if (NoDataView.currentState == 2) {
			owner.setCompoundDrawablesWithIntrinsicBounds(null,
					owner.loadFailDrawable, null, null);
		} else if (NoDataView.currentState == 3) {
			owner.setCompoundDrawablesWithIntrinsicBounds(null,
					owner.loadingDrawable, null, null);
		} else {
			owner.setCompoundDrawablesWithIntrinsicBounds(null,
					NoDataView.noDataDrawable, null, null);
		}
		NoDataView.currentState++;
		if (NoDataView.currentState > 4)
			NoDataView.currentState = 0;
		owner.handler.sendEmptyMessage(1);
	}
}
