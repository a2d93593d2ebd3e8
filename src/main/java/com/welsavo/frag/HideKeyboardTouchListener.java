/*
 * Hides the soft keyboard for both inputs on any touch of the root layout.
 */
package com.welsavo.frag;

import android.view.MotionEvent;
import android.view.View;

class HideKeyboardTouchListener implements View.OnTouchListener { 

	final BankCardFragment fragment;
	
	HideKeyboardTouchListener(BankCardFragment fragment) {
		super();
		this.fragment = fragment;
	}

	@Override 
	public boolean onTouch(View view, MotionEvent ev) { 

		fragment.inputMethodManager.hideSoftInputFromWindow(fragment.cardNumberInput.getWindowToken(), 0);
		fragment.inputMethodManager.hideSoftInputFromWindow(fragment.nameInput.getWindowToken(), 0);
		
		// Returning true consumes the event, so the root layout's own touch handling does not run.
		return true; 
	} 
}
