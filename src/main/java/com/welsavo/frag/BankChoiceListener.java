/*
 * Handles a tap in the bank picker dialog: it shows the chosen name, records the index and the
 * bank that BankUtils returns for it on the fragment, then closes the dialog.
 */
package com.welsavo.frag;

import android.content.DialogInterface;

import com.welsavo.util.BankUtils;

class BankChoiceListener implements DialogInterface.OnClickListener {

	final BankPickerClickListener picker;

	BankChoiceListener(BankPickerClickListener picker) {
		super();
		this.picker = picker;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		if (picker.fragment.bankNames != null)
			picker.fragment.bankCardText.setText(picker.fragment.bankNames[which]);
		picker.fragment.selectedBankIndex = which;
		picker.fragment.selectedBank = BankUtils.getBankAt(picker.fragment.bankList, which);

		dialog.dismiss();
	}
}
