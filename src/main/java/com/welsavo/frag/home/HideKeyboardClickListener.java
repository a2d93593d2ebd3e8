/*
 * A tap on the form's root layout hides the soft keyboard. It is called once with each edit
 * field's window token.
 */
package com.welsavo.frag.home;

import android.view.View;

class HideKeyboardClickListener implements View.OnClickListener {
	
	final TransferApplyFragment applyFragment;

	HideKeyboardClickListener(TransferApplyFragment transferApplyFragment) {
		this.applyFragment = transferApplyFragment;
	}

	@Override
	public void onClick(View v) {
		applyFragment.inputMethodManager.hideSoftInputFromWindow(applyFragment.nameEdit.getWindowToken(), 0);
		applyFragment.inputMethodManager.hideSoftInputFromWindow(applyFragment.phoneEdit.getWindowToken(), 0);
		
	}
}
