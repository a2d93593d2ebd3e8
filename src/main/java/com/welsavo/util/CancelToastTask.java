/*
 * Runnable that cancels the shared ToastUtils toast, if one was created.
 */
package com.welsavo.util;

/**
 * 取消toast Runnable
 * 
 */
class CancelToastTask implements Runnable {
	@Override
	public void run() {
		if (ToastUtils.toast != null) {
			ToastUtils.toast.cancel();
		}
	}
}
