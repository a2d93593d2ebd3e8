/*
 * Touch handler for FindPayPwdFragment's root layout: any touch hides the soft keyboard for each
 * of the three input fields and returns true, so the layout consumes the event.
 */
package com.welsavo.frag;

import android.view.MotionEvent;
import android.view.View;

class FindPwdKeyboardDismissListener implements View.OnTouchListener {
	final FindPayPwdFragment page;

	FindPwdKeyboardDismissListener(FindPayPwdFragment page) {this.page = page;}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		page.inputMethodManager.hideSoftInputFromWindow(page.codeInput.editText.getWindowToken(), 0);
		page.inputMethodManager.hideSoftInputFromWindow(page.passwordInput.editText.getWindowToken(), 0);
		page.inputMethodManager.hideSoftInputFromWindow(page.confirmInput.editText.getWindowToken(), 0);

		return true;
	}
}
