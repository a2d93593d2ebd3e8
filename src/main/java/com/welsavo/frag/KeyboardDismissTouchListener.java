/*
 * Touch handler for PaywdSetupFragment's root layout: any touch hides the soft keyboard using the
 * window token of each of the three question checkboxes, and returning true consumes the event.
 */
package com.welsavo.frag;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

class KeyboardDismissTouchListener implements View.OnTouchListener {
	final PaywdSetupFragment page;

	KeyboardDismissTouchListener(PaywdSetupFragment page) {this.page = page;}

	@SuppressLint("ClickableViewAccessibility")
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		page.inputMethodManager.hideSoftInputFromWindow(page.question1View.questionCheck.getWindowToken(), 0);
		page.inputMethodManager.hideSoftInputFromWindow(page.question2View.questionCheck.getWindowToken(), 0);
		page.inputMethodManager.hideSoftInputFromWindow(page.question3View.questionCheck.getWindowToken(), 0);
		return true;
	}
}
