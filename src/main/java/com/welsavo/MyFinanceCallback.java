/*
 * Apply-item listener for MyFinance. The refresh callback acts as a back press, and an item click
 * opens the apply detail with its title, price and custWares flag.
 */
package com.welsavo;

import com.welsavo.frag.apply.ApplyItemListener;

/** Fragment listener. */
class MyFinanceCallback implements ApplyItemListener {
	final MyFinance finance;

	MyFinanceCallback(final MyFinance finance) {
		this.finance = finance;
	}

	@Override
	public void onRefresh() {
		finance.onBackPressed();
	}

	@Override
	public void onItemClick(final String title, final String price,
			final boolean custWares) {
		finance.showApplyDetail(title, price, custWares);
	}
}
