/*
 * Receives purchase events; PaymentCallback calls onSubmit with the product name and rate text.
 */
package com.welsavo.frag.productdetail;

public interface PurchaseListener {
    public void onSubmit(String capital, String shouyi);

    public void onComplete();
}
