/*
 * Opens WebViewActivity titled 产品详情 with the product description when the fragment's truncated
 * description text is tapped.
 */
package com.welsavo.frag.moneylist;

import android.content.Intent;
import android.view.View;

import com.welsavo.WebViewActivity;
import com.welsavo.util.ActivityUtils;

class ProductDescClickListener implements View.OnClickListener {

    final ProductDetailFragment fragment;

    ProductDescClickListener(ProductDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.setClass(fragment.getActivity(), WebViewActivity.class);
        intent.putExtra("title", "产品详情");
        // Before the detail has loaded, productContent is null and the web view starts without a
        // data extra.
        if (fragment.productContent != null) {
            intent.putExtra("data", fragment.productContent.description);
        }
        // Starts the web view with ActivityUtils' forward transition.
        ActivityUtils.startActivityForward(fragment.getActivity(), intent);
    }
}
