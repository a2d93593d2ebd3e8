/*
 * Focus listener bound to a ButtonModifiedEditText whose callback ignores every focus change, so
 * attaching it has no effect.
 */
package com.welsavo.view;

import android.view.View;

class EmptyFocusListener implements View.OnFocusChangeListener {
	final ButtonModifiedEditText owner;

	EmptyFocusListener(ButtonModifiedEditText owner) {
		this.owner = owner;
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {

	}
}
