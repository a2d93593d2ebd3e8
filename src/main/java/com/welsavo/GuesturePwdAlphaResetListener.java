/*
 * When a popup over GuestureSetPwd is dismissed, this restores the activity window's alpha to 1.
 * It does so by rewriting the window's layout attributes.
 */
package com.welsavo;

import android.view.WindowManager;
import android.widget.PopupWindow;

/** Popup dismiss listener. */
class GuesturePwdAlphaResetListener implements PopupWindow.OnDismissListener {
	final GuestureSetPwd pwdActivity;

	GuesturePwdAlphaResetListener(final GuestureSetPwd activity) {
		pwdActivity = activity;
	}

	@Override
	public void onDismiss() {
		// The attributes must be handed back through setAttributes, because changing alpha on the
		// object alone does not update the window.
		final WindowManager.LayoutParams params = pwdActivity.getWindow().getAttributes();
		params.alpha = 1f;
		pwdActivity.getWindow().setAttributes(params);
	}
}
