/*
 * Hides the soft keyboard on a click, using the decor view's window token.
 */
package com.welsavo.frag.bankauth;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

class KeyboardHideListener implements View.OnClickListener {
	
	final SecurityVerifyFragment fragment;
	
	KeyboardHideListener(SecurityVerifyFragment fragment) {
		this.fragment = fragment;
	}
	
	@Override
	public void onClick(View v) {
		View currentFocus = fragment.getActivity().getWindow().peekDecorView();
		// peekDecorView returns null until the window's decor view exists, and in that case the
		// click does nothing.
		if (currentFocus != null) {
			InputMethodManager imm = (InputMethodManager) fragment.getActivity()
					.getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
		}
	}
}
