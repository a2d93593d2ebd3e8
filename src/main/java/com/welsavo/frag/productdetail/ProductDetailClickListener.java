/*
 * Routes clicks on the product detail views. The content area opens the gift popup below itself,
 * the submit button sends the selected gifts, and the more link goes to the listener.
 */
package com.welsavo.frag.productdetail;

import android.view.Gravity;
import android.view.View;

import com.welsavo.App;
import com.welsavo.R;

class ProductDetailClickListener implements View.OnClickListener {
	final ProductDetailFragment2 fragment;

	ProductDetailClickListener(ProductDetailFragment2 f) {
		fragment = f;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.layout_content:
			if (fragment.popupWindow != null) {
				v.getLocationOnScreen(fragment.location);
				// vertical offset scaled from a 1776px reference screen height
				int height = App.screenHeight * 180 / 1776;
				// On a 1920px-tall screen the offset is 1920*180/1776 = 194px below the view's top
				// edge.
				fragment.popupWindow.showAtLocation(v, Gravity.NO_GRAVITY, fragment.location[0], fragment.location[1]
						+ height);
			}
			break;
		
		case R.id.btn_product_detail_yes:
			fragment.submitSelectedGifts();
			break;
		case R.id.record_typo:
			if (fragment.listener != null) {
				fragment.listener.onMoreClick();
			}
			break;

		default:
			break;
		}
	}
}
