/*
 * Opens the province and city picker popup below the area text when that text is tapped.
 */
package com.welsavo.frag;

import android.view.View;

class ProvinceClickListener implements View.OnClickListener {
	final BankBranchFragment fragment;
	
	ProvinceClickListener (BankBranchFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		fragment.areaPopup.showAsDropDown(v);	
	}
}
