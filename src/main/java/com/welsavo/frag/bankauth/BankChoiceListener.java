/*
 * Applies the bank picked in the dialog by showing its name and closing the dialog. Its index goes
 * into currentStep, which BindBankRequest uses to look up the bank code.
 */
package com.welsavo.frag.bankauth;

import android.content.DialogInterface;

class BankChoiceListener implements DialogInterface.OnClickListener {
	
	final AuthClickListener clickListener;
	
	BankChoiceListener(AuthClickListener clickListener) {
		this.clickListener = clickListener;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		clickListener.fragment.sendCodeView.setText(clickListener.fragment.stepNames[which]);
		clickListener.fragment.currentStep = which;
		dialog.dismiss();
	}
}
