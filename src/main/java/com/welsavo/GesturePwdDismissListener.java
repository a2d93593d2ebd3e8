/*
 * Sets the GuesturePwd window's alpha back to 1 when its popup is dismissed, so any alpha set
 * while the popup was showing does not persist.
 */
package com.welsavo;

import android.view.WindowManager;
import android.widget.PopupWindow;

class GesturePwdDismissListener implements PopupWindow.OnDismissListener {

	final GuesturePwd activity;

	GesturePwdDismissListener(GuesturePwd activity) {
		this.activity = activity;
	}

	// 在dismiss中恢复透明度
	@Override
	public void onDismiss() {
		WindowManager.LayoutParams wl = activity.getWindow().getAttributes();
		wl.alpha = 1f;
		activity.getWindow().setAttributes(wl);
	}
}
