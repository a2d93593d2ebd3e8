/*
 * Handles a tap in the picker's bank list by remembering that bank and requesting its branches,
 * keyed by the bank's value.
 */
package com.welsavo.frag.withdraw;

import android.view.View;
import android.widget.AdapterView;

import com.welsavo.entities.aas.NetAASInfoObj;

class BankItemClickListener implements AdapterView.OnItemClickListener {

	final BankPickerPopup popup;

	BankItemClickListener(BankPickerPopup popup) {
		this.popup = popup;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Positions match bankList because the adapter's names are built from it in the same
		// order.
		NetAASInfoObj bank = popup.bankList.get(position);
		if (bank != null) {
			popup.selectedBank = bank;
			popup.loadBranches(bank.value);
		}
	}
}
