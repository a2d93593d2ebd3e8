/*
 * Click handler that closes the PopupWindow passed to its constructor, whatever view was clicked.
 */
package com.welsavo;

import android.view.View;
import android.widget.PopupWindow;

class DismissPopupListener implements View.OnClickListener {
	final GuestureSetPwd guestureSetPwd;
	private final PopupWindow popupWindow;

	DismissPopupListener(GuestureSetPwd guestureSetPwd, PopupWindow popupWindow) {
		this.guestureSetPwd = guestureSetPwd;
		this.popupWindow = popupWindow;
	}

	@Override
	public void onClick(View v) {
		popupWindow.dismiss();
		
	}
}
