package com.welsavo.frag.withdraw;

import com.welsavo.entities.aas.NetAASInfoObj;

/**
 * Closes the picker on every selection. When a branch was picked, it also stores the bank and
 * branch on the form and shows them as "bank-branch" in its region text.
 */
class BankSelectedListener implements BankSelectListener {

	final WithdrawFormFragment form;

	BankSelectedListener(WithdrawFormFragment form) {
		this.form = form;
	}

	@Override
	public void onSelected(BankPickerPopup popup, NetAASInfoObj bank, NetAASInfoObj branch) {
		popup.dismiss();
		if (branch != null) {
			form.selectedBank = bank;
			form.selectedBranch = branch;
			StringBuilder bankBuilder = new StringBuilder(bank.name);
			bankBuilder.append("-").append(branch.name);
			form.regionText.setText(bankBuilder.toString());
		}
	}

}
