/*
 * Opens a single-choice dialog listing the fragment's bankNames with selectedBankIndex prechecked;
 * BankChoiceListener handles the tap.
 */
package com.welsavo.frag;

import android.app.AlertDialog;
import android.view.View;

class BankPickerClickListener implements View.OnClickListener {
	BankCardFragment fragment;

	BankPickerClickListener(BankCardFragment fragment) {
		super();
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		new AlertDialog.Builder(fragment.getActivity()).setTitle("请选择银行").setIcon(android.R.drawable.ic_dialog_info)
				.setSingleChoiceItems(fragment.bankNames, fragment.selectedBankIndex, new BankChoiceListener(this))
				.show();
	}
}
