/*
 * Listens for checked changes on the product list's filter radio group and takes no action on
 * them.
 */
package com.welsavo.frag;

import android.widget.RadioGroup;

class ProductFilterListener implements RadioGroup.OnCheckedChangeListener {
	final ProductListFragment fragment;

	ProductFilterListener(ProductListFragment fragment) {
		this.fragment = fragment;
	}

	public void onCheckedChanged(RadioGroup group, int checkedId) {
	}
}
