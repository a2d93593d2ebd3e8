/*
 * Single callback the product tabs fire when their header tab is clicked.
 */
package com.welsavo.frag.product;

public interface SelectionCallback {
	
	void onSelect();
}
