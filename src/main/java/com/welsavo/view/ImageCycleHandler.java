/*
 * Sets the owner's top compound drawable from the static NoDataView.currentState and queues
 * another message after refreshDelay, so a running cycle keeps refreshing the image. The image is
 * picked from currentState, not from msg.what, and this handler never changes currentState. A
 * state of -1, a null no-data drawable, or any value outside 0–3 queues nothing, which ends the
 * chain. The what codes it sends follow the order 0→1→2→3→0.
 */
package com.welsavo.view;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

class ImageCycleHandler extends Handler {
	final NoDataView owner;

	ImageCycleHandler(NoDataView owner) {
		this.owner = owner;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		Log.e("NoDataView", "MyHandler 运行");

		//手动切换动画图片
		if (NoDataView.currentState != -1 && NoDataView.noDataDrawable != null) {
			if (NoDataView.currentState == 0) {
				owner.setCompoundDrawablesWithIntrinsicBounds(null,
						NoDataView.noDataDrawable, null, null);
				sendEmptyMessageDelayed(1,
						NoDataView.refreshDelay);
			} else if (NoDataView.currentState == 1) {
				owner.setCompoundDrawablesWithIntrinsicBounds(null,
						owner.networkErrorDrawable, null, null);
				sendEmptyMessageDelayed(2,
						NoDataView.refreshDelay);
			} else if (NoDataView.currentState == 2) {
				owner.setCompoundDrawablesWithIntrinsicBounds(null,
						owner.loadFailDrawable, null, null);
				sendEmptyMessageDelayed(3,
						NoDataView.refreshDelay);
			} else if (NoDataView.currentState == 3) {
				owner.setCompoundDrawablesWithIntrinsicBounds(null,
						NoDataView.noDataDrawable, null, null);
				sendEmptyMessageDelayed(0,
						NoDataView.refreshDelay);
			} 
		}
	}

}
