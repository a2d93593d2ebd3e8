/*
 * Product tab callback for ManagerMoneyMatters. Back finishes the activity, and any product click
 * shows the secondary fragment without using the clicked product.
 */
package com.welsavo;

import com.welsavo.entities.UserProduct;
import com.welsavo.frag.ProductTabCallback;
import com.welsavo.util.ActivityUtils;

/** Product item click listener. */
class ManagerMoneyMattersCallback implements ProductTabCallback {
	final ManagerMoneyMatters matters;

	ManagerMoneyMattersCallback(final ManagerMoneyMatters matters) {
		this.matters = matters;
	}

	@Override
	public void onBack() {
		ActivityUtils.finishActivityBackward(matters);
	}

	@Override
	public void onProductClick(final UserProduct product) {
		matters.showSecondaryFragment();
	}
}
