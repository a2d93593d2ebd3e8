/*
 * Handles a tap in the branch popup by storing the tapped branch's code and name on the fragment,
 * showing the name, then closing the popup and dropping it.
 */
package com.welsavo.frag;

import android.view.View;
import android.widget.AdapterView;

import com.welsavo.entities.aas.NetAASInfoObj;

class BranchItemClickListener implements AdapterView.OnItemClickListener {
	final BankBranchFragment fragment;
	
	BranchItemClickListener (BankBranchFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		if (fragment.branches != null) {
			// The position indexes branches, so the popup list must hold the same entries in the
			// same order.
			fragment.selectedBranchCode = ((NetAASInfoObj) fragment.branches.get(position)).value;
			fragment.selectedBranch = ((NetAASInfoObj) fragment.branches.get(position)).name;
		}

		fragment.bankNameText.setText(fragment.selectedBranch);
		fragment.popupWindow.dismiss();
		fragment.popupWindow = null;
	}
}
