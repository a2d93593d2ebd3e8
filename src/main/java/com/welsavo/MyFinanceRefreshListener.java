/*
 * Apply-detail listener for MyFinance: back shows the list fragment again, and a submission
 * refreshes that list.
 */
package com.welsavo;

import com.welsavo.frag.apply.ApplyDetailListener;

/** Back and refresh listener. */
class MyFinanceRefreshListener implements ApplyDetailListener {
	final MyFinance finance;

	MyFinanceRefreshListener(final MyFinance finance) {
		this.finance = finance;
	}

	@Override
	public void onBack() {
		finance.showFragment(finance.listFragment);
	}

	@Override
	public void onSubmitted() {
		// If listFragment is null, a submission refreshes nothing.
		if (finance.listFragment != null) {
			finance.listFragment.refresh();
		}
	}
}
