/*
 * Form callback for the first calculator type: a submit passes the entered loan values to the
 * activity's result screen marked as type 1, and a cancel closes the activity.
 */
package com.welsavo.frag.shortcut;

import com.welsavo.util.ActivityUtils;

class LoanCalculatorType1Listener implements LoanFormCallback{
	final LoanCalculatorActivity activity;
	
	LoanCalculatorType1Listener(LoanCalculatorActivity activity){
		this.activity = activity;
	}
	@Override
	public void onSubmit(String principal, String rate,
			String crStyle, String loanPeriod, String loanPeriodUnit,
			String rpType,String key) {
		// The trailing 1 tells showResultFragment which calculator form produced these values.
		activity.showResultFragment(principal, rate, crStyle, loanPeriod, loanPeriodUnit, rpType,key,1);
	}

	@Override
	public void onCancel() {
		ActivityUtils.finishActivityBackward(activity);
	}
}
