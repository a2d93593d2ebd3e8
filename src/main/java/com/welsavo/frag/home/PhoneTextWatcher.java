/*
 * Enables TransferApplyFragment's submit button only while the phone field holds a number
 * PhoneUtils accepts. The check runs after every edit.
 */
package com.welsavo.frag.home;

import android.text.Editable;
import android.text.TextWatcher;

import com.utils.PhoneUtils;

class PhoneTextWatcher implements TextWatcher {
	
	final TransferApplyFragment applyFragment;

	PhoneTextWatcher(TransferApplyFragment applyFragment) {
		this.applyFragment = applyFragment;
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		
	}

	@Override
	public void afterTextChanged(Editable s) {
		// Reads phoneEdit directly instead of using s. These are the same text, since this watcher
		// is attached to phoneEdit.
		if(PhoneUtils.isPhoneValid(applyFragment.phoneEdit.getText().toString())){
			applyFragment.submitButton.setEnabled(true);
			}
		else{
			applyFragment.submitButton.setEnabled(false);
			}
	}

}
