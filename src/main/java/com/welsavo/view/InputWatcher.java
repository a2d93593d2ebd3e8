package com.welsavo.view;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

/**
 * 输入为空时隐藏清除键
 */
class InputWatcher implements TextWatcher {
	final TTJEditText owner;

	InputWatcher(TTJEditText owner) {
		this.owner = owner;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	@Override
	public void afterTextChanged(Editable s) {
		// Nothing is left to clear, so the button goes until validateAndShowClear shows it again.
		if (s.length() == 0) {
			owner.clearButton.setVisibility(View.INVISIBLE);
		}
	}
}
