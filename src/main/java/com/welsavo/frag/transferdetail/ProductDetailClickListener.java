/*
 * Opens WebViewActivity titled 产品详情 (product details) when the product description text is
 * clicked, passing the product's description as its data.
 */
package com.welsavo.frag.transferdetail;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

import com.welsavo.WebViewActivity;
import com.welsavo.util.ActivityUtils;

class ProductDetailClickListener implements OnClickListener {
	final ProductTransferDetailFragment fragment;
	ProductDetailClickListener(ProductTransferDetailFragment fragment) {
		this.fragment = fragment;
	}
    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.setClass(fragment.getActivity(), WebViewActivity.class);
        intent.putExtra("title", "产品详情");
        // The full description is passed, not the regdescription text shown on the page; if
        // productContent is still null the page opens without a data extra.
        if (fragment.productContent != null) {
            intent.putExtra("data", fragment.productContent.description);
        }
        ActivityUtils.startActivityForward(fragment.getActivity(), intent);
        
    }
}
