package com.welsavo.frag.productdetail;

import android.view.View;

import com.welsavo.R;

/**
 * Sends clicks on the product page buttons to the host fragment. Ids not listed here are ignored.
 */
class ProductPageClickListener implements View.OnClickListener {

	final ProductDetailFragment host;

	ProductPageClickListener(ProductDetailFragment fragment) {
		host = fragment;
	}

	@Override
	public void onClick(View v) {

		switch (v.getId()) {
		case R.id.btnInvest:
			host.invest();
		
			break;
		case R.id.ivDecrease:
			host.updateInvestAmount(0);
			break;

		case R.id.ivIncrease:
			host.updateInvestAmount(1);
			break;

		// The bidder count opens the records; onDone is called whether or not the balance popup was
		// still showing.
		case R.id.tvInvestorCount:
			if (host.balancePopup.isShowing()) {
				host.balancePopup.dismiss();
			}
			host.callback.onDone();
			break;
		}// end switch
	}
}
