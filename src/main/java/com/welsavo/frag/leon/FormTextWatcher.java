/*
 * Decides whether the apply form's submit button is enabled. One instance is attached to seven
 * views, and after any edit it reads every field straight from the fragment, not from the edited
 * text. The whole check runs again on each change.
 */
package com.welsavo.frag.leon;

import android.text.Editable;
import android.text.TextWatcher;

import com.utils.PhoneUtils;

class FormTextWatcher implements TextWatcher
	{
		
		final LeonApplyFragment a;
	
		FormTextWatcher(LeonApplyFragment leonapplyfragment)
		{
			a = leonapplyfragment;
		}

		@Override
		public void onTextChanged(CharSequence charsequence, int i, int j, int k)
		{
		}

		@Override
		public void beforeTextChanged(CharSequence charsequence, int i, int j, int k)
		{
		}

		// Enables submit only when all fields are filled; the referral type also needs a 5-digit code or a valid 11-digit phone number
		@Override
		public void afterTextChanged(Editable editable)
		{
			// Each empty field stops the chain with flag1 still false. ownerEdit is not part of
			// the check.
			boolean flag = a.contactEdit.getText().toString().equals("");
			boolean flag1 = false;
			if(!flag)
			{
				boolean flag2 = a.areaEdit.getText().toString().equals("");
				flag1 = false;
				if(!flag2)
				{
					boolean flag3 = a.priceEdit.getText().toString().equals("");
					flag1 = false;
					if(!flag3)
					{
						boolean flag4 = a.addressEdit.getText().toString().equals("");
						flag1 = false;
						if(!flag4)
						{
							boolean flag5 = a.provinceText.getText().toString().equals("");
							flag1 = false;
							if(!flag5)
							{
								boolean flag6 = a.storeTypeText.getText().toString().equals("");
								flag1 = false;
								if(!flag6)
								{
									// This is compared against the fixed store-type string written
									// in the code. Any other store type passes as soon as the
									// fields above are filled, and the phone field is ignored.
									boolean flag7 = a.selectedStoreType.equals("\u5E97\u94FA\u63A8\u8350");
									flag1 = false;
									if(flag7)
									{
										int i = a.phoneEdit.getText().toString().length();
										flag1 = false;
										// Length alone decides here. Any 5 characters pass, 11
										// characters must also pass PhoneUtils.isPhoneValid, and
										// every other length fails.
										if(i == 5)
										{
											flag1 = true;
										} else
										{
											int j = a.phoneEdit.getText().toString().length();
											flag1 = false;
											if(j == 11)
											{
												// An 11-character entry is passed to
												// PhoneUtils.isPhoneValid, and its result alone
												// becomes the flag.
												boolean flag9 = PhoneUtils.isPhoneValid(a.phoneEdit.getText().toString());
												flag1 = false;
												if(flag9)
												{
													flag1 = true;
												}
											}
										}
									} else
									{
										flag1 = true;
									}
								}
							}
						}
					}
				}
			}
			// Because this runs on every change, clearing any field disables the button again.
			a.submitButton.setEnabled(flag1);
		}
	}
