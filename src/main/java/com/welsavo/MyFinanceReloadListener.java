/*
 * Loan detail listener whose back action returns MyFinance to its list fragment through
 * showFragment.
 */
package com.welsavo;

import com.welsavo.frag.apply.LoanDetailListener;

/** Simple loan detail listener. */
class MyFinanceReloadListener implements LoanDetailListener {
	final MyFinance finance;

	MyFinanceReloadListener(final MyFinance finance) {
		this.finance = finance;
	}

	@Override
	public void onBack() {
		finance.showFragment(finance.listFragment);
	}
}
