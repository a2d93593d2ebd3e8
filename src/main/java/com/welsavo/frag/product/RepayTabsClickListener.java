/*
 * Forwards a header-tab click to the FilterClickListener, which newInstance must have set.
 */
package com.welsavo.frag.product;

import android.view.View;

class RepayTabsClickListener implements View.OnClickListener {
	final RepayTabsFragment owner;

	RepayTabsClickListener(RepayTabsFragment owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {

		owner.filterListener.onFilterClick();

	}
}
