/*
 * Click handler that opens BankBranchFragment's branch popup, whose width and position follow the
 * branch name text.
 */
package com.welsavo.frag;

import android.view.View;

class BranchClickListener implements View.OnClickListener {
	final BankBranchFragment fragment;
	
	BranchClickListener (BankBranchFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
        fragment.showAreaPopup(v);
	}
}
