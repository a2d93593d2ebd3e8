/*
 * On any message, reposts the owner NoDataView's updateRunnable on its handler after the shared
 * refreshDelay, but only while the static no-data drawable is set; in state -1, queued runs of
 * that runnable are removed first.
 */
package com.welsavo.view;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

class AnimationHandler extends Handler {
	final NoDataView owner;

	AnimationHandler(NoDataView owner) {
		this.owner = owner;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		Log.e("NoDataView", "MyHandler 运行");

		//自动播放动画
		if (NoDataView.currentState == -1) {
			owner.handler.removeCallbacks(owner.updateRunnable);
		}
		
		if (NoDataView.noDataDrawable != null) {
			owner.handler.postDelayed(owner.updateRunnable,
					NoDataView.refreshDelay);
		}
	}

}
