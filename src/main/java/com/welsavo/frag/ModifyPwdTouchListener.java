/*
 * Hides the soft keyboard when ModifyPwdFragment's container is touched by asking
 * InputMethodManager to hide input from each of the four edit windows. It relies on the owner's
 * inputMethodManager, which initViews sets before attaching this listener.
 */
package com.welsavo.frag;

import android.view.MotionEvent;
import android.view.View;

class ModifyPwdTouchListener implements View.OnTouchListener {
	final ModifyPwdFragment owner;

	ModifyPwdTouchListener(ModifyPwdFragment owner) {
		this.owner = owner;
	}

	@Override
	public boolean onTouch(final View v, final MotionEvent event) {
		//隐藏键盘
		owner.inputMethodManager.hideSoftInputFromWindow(owner.oldPwdEdit.editText.getWindowToken(), 0);
		owner.inputMethodManager.hideSoftInputFromWindow(owner.newPwdEdit.editText.getWindowToken(), 0);
		owner.inputMethodManager.hideSoftInputFromWindow(owner.confirmPwdEdit.editText.getWindowToken(), 0);
		owner.inputMethodManager.hideSoftInputFromWindow(owner.codeEdit.editText.getWindowToken(), 0);
		// Returning true reports the touch as consumed.
		return true;
	}
}
