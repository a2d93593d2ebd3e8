/*
 * Host hooks for ProductTabFragment's back button and product taps.
 */
package com.welsavo.frag;

import com.welsavo.entities.UserProduct;

public interface ProductTabCallback
{
	void onBack();
	
	void onProductClick(UserProduct product);
}
