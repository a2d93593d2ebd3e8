/*
 * Animates a RoundProgressBar. Message 0 raises animProgress by 3 and redraws every 5 ms until it
 * is no longer below animFrom, then sets it to animFrom exactly and queues message 1, which this
 * handler ignores.
 */
package com.welsavo.view;

import android.os.Handler;
import android.os.Message;

class ProgressHandler extends Handler {
	final RoundProgressBar owner;

	ProgressHandler(RoundProgressBar owner) {
		this.owner = owner;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
			case 0: {
				
				if (owner.animProgress < owner.animFrom) {
					owner.animProgress += 3;
					owner.handler.sendEmptyMessageDelayed(0, 5);
					owner.invalidate();
				} else {
					owner.animProgress = owner.animFrom;
					owner.invalidate();
					owner.handler.sendEmptyMessageDelayed(1, 5);
				}
				
			}
				break;
		}
	}

}
