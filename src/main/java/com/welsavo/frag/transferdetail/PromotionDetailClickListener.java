/*
 * Opens WebViewActivity titled 活动详情 (promotion details) when the promotion text is clicked,
 * passing the product's promotionDesc as its data.
 */
package com.welsavo.frag.transferdetail;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

import com.welsavo.WebViewActivity;
import com.welsavo.util.ActivityUtils;

class PromotionDetailClickListener implements OnClickListener {
	final ProductTransferDetailFragment fragment;
	PromotionDetailClickListener(ProductTransferDetailFragment fragment) {
		this.fragment = fragment;
	}
    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.setClass(
                fragment.getActivity(),
                WebViewActivity.class);
        intent.putExtra("title", "活动详情");
        // The full promotionDesc is passed, not the regpromotionDesc text shown on the page; with
        // productContent still null the page opens without data.
        if (fragment.productContent != null) {
            intent.putExtra("data", fragment.productContent.promotionDesc);
        }
        ActivityUtils.startActivityForward(fragment
                .getActivity(), intent);
    }
}
