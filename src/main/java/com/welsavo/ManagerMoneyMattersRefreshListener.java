/*
 * Back callback that returns ManagerMoneyMatters to its moneyFragment by replacing the current
 * fragment with it.
 */
package com.welsavo;

import com.welsavo.frag.BackCallback;

/** Back listener. */
class ManagerMoneyMattersRefreshListener implements BackCallback {
	final ManagerMoneyMatters matters;

	ManagerMoneyMattersRefreshListener(final ManagerMoneyMatters matters) {
		this.matters = matters;
	}

	@Override
	public void onBack() {
		matters.replaceFragment(matters.moneyFragment);
	}
}
