package com.welsavo.frag.withdraw;

import android.view.View;
import android.widget.AdapterView;

import com.welsavo.entities.aas.NetAASInfoObj;

/**
 * Reports a tapped branch, together with the bank stored by the last bank tap, to the popup's
 * listener; with no listener the tap does nothing.
 */
class BranchItemClickListener implements AdapterView.OnItemClickListener {

	final BankPickerPopup popup;

	BranchItemClickListener(BankPickerPopup popup) {
		this.popup = popup;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		NetAASInfoObj branch = popup.branchList.get(position);
		if (popup.listener != null) {
			popup.listener.onSelected(popup, popup.selectedBank, branch);
		}
	}
}
