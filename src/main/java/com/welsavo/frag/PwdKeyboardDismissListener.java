/*
 * Touch handler for PayPwdEntryFragment's root layout: any touch hides the soft keyboard for both
 * password fields and returns true, consuming the event.
 */
package com.welsavo.frag;

import android.view.MotionEvent;
import android.view.View;

class PwdKeyboardDismissListener implements View.OnTouchListener {
	final PayPwdEntryFragment page;

	PwdKeyboardDismissListener(PayPwdEntryFragment page) {this.page = page;}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		page.inputMethodManager.hideSoftInputFromWindow(page.newPwdInput.editText.getWindowToken(), 0);
		page.inputMethodManager.hideSoftInputFromWindow(page.confirmPwdInput.editText.getWindowToken(), 0);

		return true;
	}
}
