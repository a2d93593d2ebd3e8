/*
 * Click handler that dismisses the popup it was given; the click never reads the stored
 * GuestureSetPwd activity.
 */
package com.welsavo;

import android.view.View;
import android.widget.PopupWindow;

/** Close popup listener. */
class GuesturePwdPopupCloseListener implements View.OnClickListener {
	final GuestureSetPwd pwdActivity;
	/**
	 * Popup closed on click; dismissing it also fires whatever dismiss listener the popup carries.
	 */
	private final PopupWindow popupWindow;

	GuesturePwdPopupCloseListener(final GuestureSetPwd activity,
			final PopupWindow popup) {
		pwdActivity = activity;
		popupWindow = popup;
	}

	@Override
	public void onClick(final View v) {
		popupWindow.dismiss();
	}
}
