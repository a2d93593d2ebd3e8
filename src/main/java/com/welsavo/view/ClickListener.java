/*
 * Empties the owner's editText on any tap; the clicked view v itself is ignored.
 */
package com.welsavo.view;

import android.view.View;

/**
 * 点击清空：清空 TTJEditTextNew 的输入
 */
class ClickListener implements View.OnClickListener {
	final TTJEditTextNew owner;

	ClickListener(TTJEditTextNew owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		owner.editText.setText("");
	}
}
