package com.welsavo.view;

import android.os.Handler;
import android.os.Message;

class RoundProgressHandler extends Handler {
	final RoundProgressMain owner;

	RoundProgressHandler(RoundProgressMain owner) {
		this.owner = owner;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
			case 0: {
				// Grows the arc by 3 every 5 ms up to lastProgress, then snaps to it. From 0 to 10:
				// 3, 6, 9, 12, then set to 10.
				if (owner.animProgress < owner.lastProgress) {
					owner.animProgress += 3;
					owner.handler.sendEmptyMessageDelayed(0, 5);
					owner.invalidate();
				} else {
					owner.animProgress = owner.lastProgress;
					owner.invalidate();
				}
			}
				break;
		}
	}

}
