/*
 * Implements OnProductSelectedListener on behalf of an ActProduct screen, which it keeps in the
 * activity field.
 */
package com.welsavo;

import com.welsavo.entities.Product;
import com.welsavo.frag.OnProductSelectedListener;

class ProductPickListener implements OnProductSelectedListener {
	final ActProduct activity;
	
	ProductPickListener(ActProduct activity) {
		this.activity = activity;
	}
	
	@Override
	public void onProductSelected(Product product) {
	}
}
