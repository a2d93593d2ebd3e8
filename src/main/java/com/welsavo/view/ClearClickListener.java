/*
 * Empties the owner's editText on a tap, which makes InputWatcher hide the clear button.
 */
package com.welsavo.view;

import android.view.View;

/**
 * 清除键：清空输入框
 */
class ClearClickListener implements View.OnClickListener {
	final TTJEditText owner;

	ClearClickListener(TTJEditText owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		owner.editText.setText("");
	}
}
