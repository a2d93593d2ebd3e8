/*
 * Events an order list sends to its host: an order chosen, or back.
 */
package com.welsavo.frag.exeporder;

public interface OrderPageCallback {

	void onOrderSelected(String orderId);

	void onBack();
}
