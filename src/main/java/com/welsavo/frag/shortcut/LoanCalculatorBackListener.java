/*
 * Forwards the schedule screen's back callback to the activity's own back-press handling.
 */
package com.welsavo.frag.shortcut;

class LoanCalculatorBackListener implements ScheduleCallback{
	final LoanCalculatorActivity activity;
	
	LoanCalculatorBackListener(LoanCalculatorActivity activity){
		this.activity =activity;
	}
	
	@Override
	public void onBack() {
		activity.onBackPressed();
	}
}
