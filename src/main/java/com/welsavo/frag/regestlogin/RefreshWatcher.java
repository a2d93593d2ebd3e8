/*
 * Recomputes RegisterFragment's submit button state after every edit to the field it watches,
 * without validating or decorating that field.
 */
package com.welsavo.frag.regestlogin;

import android.text.Editable;
import android.text.TextWatcher;

class RefreshWatcher implements TextWatcher {
final RegisterFragment fragment;

RefreshWatcher(RegisterFragment frag) {
    fragment = frag;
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
    fragment.updateSubmitState();
	}
}
