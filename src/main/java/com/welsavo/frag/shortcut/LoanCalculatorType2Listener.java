/*
 * Form callback for the second calculator type: a submit opens the activity's result screen marked
 * as type 2, and a cancel closes the activity.
 */
package com.welsavo.frag.shortcut;

import com.welsavo.util.ActivityUtils;

class LoanCalculatorType2Listener implements LoanFormCallback{
	final LoanCalculatorActivity activity;
	
	LoanCalculatorType2Listener(LoanCalculatorActivity activity){
		this.activity = activity;
	}
	@Override
	public void onCancel() {
		ActivityUtils.finishActivityBackward(activity);
	}
	@Override
	public void onSubmit(String principal, String rate, String crStyle,
			String loanPeriod, String loanPeriodUnit, String rpType,String key) {
		// The trailing 2 separates this form from the type-1 listener, which passes the same
		// values.
		activity.showResultFragment(principal, rate, crStyle, loanPeriod, loanPeriodUnit, rpType,key,2);
	}
}
