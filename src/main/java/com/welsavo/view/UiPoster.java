/*
 * Static helper that wraps a runnable in a Message (what MSG_RUN, obj the runnable) and sends it
 * to one shared UiMessageHandler. post always waits FRAME_DELAY, 16 ms, while postDelayed uses the
 * caller's delay. The constructor throws, so no instance can be created.
 */
package com.welsavo.view;

import android.os.Handler;
import android.os.Message;

public class UiPoster {

	public static final int FRAME_DELAY = 16;

	private static final int MSG_RUN = 1000;

	private static final Handler handler = new UiMessageHandler();

	private UiPoster() {
		throw new UnsupportedOperationException();
	}

	public static void post(Runnable runnable) {

		Message message = new Message();
		message.what = MSG_RUN;
		message.obj = runnable;

		handler.sendMessageDelayed(message, FRAME_DELAY);

	}

	public static void postDelayed(Runnable runnable, long delayed) {

		Message message = new Message();
		message.what = MSG_RUN;
		message.obj = runnable;

		handler.sendMessageDelayed(message, delayed);

	}

}
