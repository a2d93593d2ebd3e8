/*
 * Loan detail listener whose detail action switches MyFinance back to its list fragment through
 * showFragment.
 */
package com.welsavo;

import com.welsavo.frag.apply.LoanDetailListener2;

/** Simple loan detail listener. */
class MyFinanceRetryListener implements LoanDetailListener2 {
	final MyFinance finance;

	MyFinanceRetryListener(final MyFinance finance) {
		this.finance = finance;
	}
	@Override
	public void onDetailActionClicked() {
		finance.showFragment(finance.listFragment);
	}
}
