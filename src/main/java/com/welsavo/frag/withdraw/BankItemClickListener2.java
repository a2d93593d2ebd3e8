/*
 * Turns a tap on the bank list into a selection. The row position indexes filteredBanks, whose
 * order matches the adapter's names through refreshNames(), and the bank goes to the listener if
 * one is set.
 */
package com.welsavo.frag.withdraw;

import android.view.View;
import android.widget.AdapterView;

import com.welsavo.entities.aas.NetAASInfoObj;

class BankItemClickListener2 implements AdapterView.OnItemClickListener {
	final BankSearchFragment bankSearch;
	
	BankItemClickListener2(BankSearchFragment bankSearch) {
		this.bankSearch = bankSearch;
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		NetAASInfoObj bank = bankSearch.filteredBanks.get(position);
		if (bankSearch.listener != null)
			bankSearch.listener.onBankSelected(bank);
	}
}
