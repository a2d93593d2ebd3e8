package com.welsavo.view;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Runs UiPoster's runnables on the main thread. Only messages with what 1000 carry one.
 */
class UiMessageHandler extends Handler {

	private static final int MSG_RUN = 1000;

	UiMessageHandler() {
		super(Looper.getMainLooper());
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.what == MSG_RUN && msg.obj instanceof Runnable) {
			((Runnable) msg.obj).run();
		}
	}
}
