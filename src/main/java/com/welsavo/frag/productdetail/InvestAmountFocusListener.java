/*
 * Focus listener attached to the share-count field; its callback takes no action when focus
 * changes.
 */
package com.welsavo.frag.productdetail;

import android.view.View;

class InvestAmountFocusListener implements View.OnFocusChangeListener {

    final ProductDetailFragment fragment;

    InvestAmountFocusListener(ProductDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
    }
}
