/*
 * Commits a DragGridView's pending move as soon as the watched view loses focus; gaining focus
 * does nothing.
 */
package com.welsavo.view;

import android.view.View;

class DragFocusListener implements View.OnFocusChangeListener {
	final DragGridView owner;

	DragFocusListener(DragGridView owner) {
		this.owner = owner;
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		if (!hasFocus) {
			owner.commitMove();
		}
	}
}
