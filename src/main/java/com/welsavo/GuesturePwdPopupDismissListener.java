/*
 * Popup dismiss handler that sets the GuestureSetPwd window alpha back to 1, so the window is
 * fully opaque again once the popup closes.
 */
package com.welsavo;

import android.view.WindowManager;
import android.widget.PopupWindow;

/** Popup dismiss listener. */
class GuesturePwdPopupDismissListener implements PopupWindow.OnDismissListener {
	final GuestureSetPwd pwdActivity;

	GuesturePwdPopupDismissListener(final GuestureSetPwd activity) {
		pwdActivity = activity;
	}

	@Override
	public void onDismiss() {
		final WindowManager.LayoutParams layoutParams = pwdActivity.getWindow()
				.getAttributes();
		// 1f is full opacity; any value below 1 leaves the activity partly transparent.
		layoutParams.alpha = 1f;
		pwdActivity.getWindow().setAttributes(layoutParams);
	}
}
