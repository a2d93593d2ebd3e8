/*
 * Callback that receives the Product a user tapped in the product list.
 */
package com.welsavo.frag;

import com.welsavo.entities.Product;

public abstract interface OnProductSelectedListener {
	public abstract void onProductSelected(Product product);
}
