package com.welsavo.frag;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Re-checks VerifyPhoneFragment's inputs after each edit to the phone or code field, and enables
 * or disables the submit and resend buttons.
 */
class PhoneTextWatcher implements TextWatcher
{
	final VerifyPhoneFragment fragment;

	PhoneTextWatcher(VerifyPhoneFragment fragment)
	{
		this.fragment = fragment;
		return;
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before,
			int count)
	{
		
	}
	
	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after)
	{
		
	}
	
	@Override
	public void afterTextChanged(Editable s)
	{
		// Submit is enabled only while both inputs pass checkValid.
		if (fragment.phoneInput.checkValid() && fragment.codeInput.checkValid())
			fragment.submitButton.setEnabled(true);
		else
			fragment.submitButton.setEnabled(false);
		
		// The resend button is switched only while inputState is 0. Once a valid phone sets the
		// state to 1, this watcher never sets it back, so later edits no longer change the resend
		// button.
		if (fragment.inputState == 0)
		{
			// 表明原来手机输入框是空的，此时判断电话有效性
			if (fragment.phoneInput.checkValid())
			{
				// 此时电话有效
				fragment.resendButton.setEnabled(true);
				fragment.inputState = 1;
			}
			else
			{
				// 此时电话无效
				fragment.resendButton.setEnabled(false);
				fragment.inputState = 0;
			}
		}
		return;
	}
}
