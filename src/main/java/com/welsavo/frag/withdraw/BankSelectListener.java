package com.welsavo.frag.withdraw;

import com.welsavo.entities.aas.NetAASInfoObj;

/**
 * Callback receiving the popup and the bank and branch tapped in it.
 */
public interface BankSelectListener {

	public void onSelected(BankPickerPopup popup, NetAASInfoObj bank, NetAASInfoObj branch);
}
