/*
 * Product content request used by loadData; after the parent's finish handling, it also ends the
 * pull-down refresh.
 */
package com.welsavo.frag.productdetail;

import android.app.Activity;
import android.support.v4.app.FragmentManager;

class ProductDetailTask extends ProductContentRequest {

    final ProductDetailFragment fragment;

    ProductDetailTask(ProductDetailFragment fragment, FragmentManager fm, Activity activity) {
        super(fragment, fm, activity);
        this.fragment = fragment;
    }

    @Override
    public void onRequestFinish() {
        super.onRequestFinish();
        fragment.refreshLayout.finishRefresh();
    }
}
