/*
 * Enables PurchaseConfirmFragment's submit button only while the agreement box is checked. The
 * checked state is passed straight through on each change.
 */
package com.welsavo.frag.productdetail;

import android.widget.CompoundButton;

class AgreementCheckListener implements CompoundButton.OnCheckedChangeListener {

	final PurchaseConfirmFragment fragment;

	AgreementCheckListener(PurchaseConfirmFragment fragment) {
		this.fragment = fragment;
	}

	@Override public void onCheckedChanged(CompoundButton checkBox, boolean complete) {
		if (complete) {
			fragment.submitButton.setEnabled(true);
		} else {
			fragment.submitButton.setEnabled(false);
		}
	}

}
