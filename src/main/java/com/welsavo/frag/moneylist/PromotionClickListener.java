/*
 * Opens WebViewActivity titled 活动详情 with the full promotion text when the fragment's truncated
 * promotion line is tapped.
 */
package com.welsavo.frag.moneylist;

import android.content.Intent;
import android.view.View;

import com.welsavo.WebViewActivity;
import com.welsavo.util.ActivityUtils;

class PromotionClickListener implements View.OnClickListener {

    final ProductDetailFragment fragment;

    PromotionClickListener(ProductDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.setClass(fragment.getActivity(), WebViewActivity.class);
        intent.putExtra("title", "活动详情");
        // Before the detail loads, productContent is null and the web view starts without a data
        // extra.
        if (fragment.productContent != null) {
            intent.putExtra("data", fragment.productContent.promotionDesc);
        }
        // Starts the web view with ActivityUtils' forward transition.
        ActivityUtils.startActivityForward(fragment.getActivity(), intent);
    }
}
