/*
 * Callbacks from the bank search screen: a bank was chosen, or the back button was pressed.
 */
package com.welsavo.frag.withdraw;

import com.welsavo.entities.aas.NetAASInfoObj;

public interface BankSelectListener2 {
	void onBankSelected(NetAASInfoObj bank);
	void onBack();
}
