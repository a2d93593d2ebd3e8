/*
 * Filters the bank list on each text change. Only afterTextChanged acts: it rebuilds filteredBanks
 * from allBanks, then rebuilds the names and notifies the adapter.
 */
package com.welsavo.frag.withdraw;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.welsavo.entities.aas.NetAASInfoObj;

class BankSearchWatcher implements TextWatcher {
	final BankSearchFragment fragment;
	
	BankSearchWatcher(BankSearchFragment fragment) {
		this.fragment = fragment;
	}
	
	@Override
	public void onTextChanged(CharSequence s, int start, int before,
			int count) {
		
	}
	
	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
		
	}
	
	@Override
	public void afterTextChanged(Editable s) {
		String text = s.toString();
		// Empty text shows every bank again, including null entries that the name filter below
		// would drop.
		if (TextUtils.isEmpty(text)) {
			fragment.filteredBanks.clear();
			fragment.filteredBanks.addAll(fragment.allBanks);
		} else {
			fragment.filteredBanks.clear();
			
			for (NetAASInfoObj bank : fragment.allBanks) {
				// String.contains is case-sensitive, so typing 'Bank' keeps 'City Bank' but not
				// 'city bank'.
				if (bank != null && !TextUtils.isEmpty(bank.name) && bank.name.contains(text))
					fragment.filteredBanks.add(bank);
			}
		}
		
		fragment.refreshNames();
		fragment.adapter.notifyDataSetChanged();
	}
}
