/*
 * Forwards a header-tab click to the tabs fragment's SelectionCallback, which newInstance must
 * have set.
 */
package com.welsavo.frag.product;

import android.view.View;

class ProductTabsClickListener implements View.OnClickListener {
	final ProductTabsFragment owner;

	ProductTabsClickListener(ProductTabsFragment owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {

		owner.listener.onSelect();

	}

}
