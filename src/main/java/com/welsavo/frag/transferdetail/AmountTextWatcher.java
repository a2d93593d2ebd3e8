/*
 * Text watcher that TransferDetailFragment adds to the amount field and both date views; all three
 * callbacks have empty bodies, so edits there start no action.
 */
package com.welsavo.frag.transferdetail;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * File: AmountTextWatcher.java
 */
class AmountTextWatcher implements TextWatcher {

	final TransferDetailFragment fragment;

	AmountTextWatcher(TransferDetailFragment holder) {
		this.fragment = holder;
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
	}

	@Override
	public void afterTextChanged(Editable s) {
	}

}
