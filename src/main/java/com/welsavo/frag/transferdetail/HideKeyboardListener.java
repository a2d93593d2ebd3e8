/*
 * Hides the soft keyboard when the detail area is tapped, using the window token of the activity's
 * decor view.
 */
package com.welsavo.frag.transferdetail;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * File: HideKeyboardListener.java
 */
class HideKeyboardListener implements View.OnClickListener {

	final TransferDetailFragment frag118;

	HideKeyboardListener(TransferDetailFragment holder) {
		this.frag118 = holder;
	}

	@Override
	public void onClick(View v) {
		// 隐藏键盘
		View viewa = frag118.getActivity().getWindow().peekDecorView();
		// peekDecorView returns null when the window's decor has not been created yet, and then
		// there is no token to hide against.
		if (viewa != null) {
			InputMethodManager imm = (InputMethodManager) frag118.getActivity()
					.getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(viewa.getWindowToken(),
					InputMethodManager.RESULT_UNCHANGED_SHOWN);
		}
	}

}
