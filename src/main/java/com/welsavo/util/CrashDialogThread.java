package com.welsavo.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Looper;

import com.welsavo.App;

class CrashDialogThread extends Thread {
	final CrashHandler handler;

	CrashDialogThread(CrashHandler handler) {
		this.handler = handler;
	}

	@Override
	public void run() {
		// prepare gives this thread a message queue so the dialog can show and receive clicks.
		// loop then blocks this thread.
		Looper.prepare();
		// A dialog needs an activity window: the activity on screen, else the context from init.
		Activity shown = App.getInstance().currentActivity;
		new AlertDialog.Builder(shown != null ? shown : handler.context)
				.setTitle("提示").setCancelable(false)
				.setMessage("程序崩溃了...")
				.setNeutralButton("我知道了", new CrashDialogClickListener(this))
				.create().show();
		Looper.loop();
	}
}
