/*
 * Handles the product info reply. "0000" stores the product and binds it to the views; other codes
 * toast the server message.
 */
package com.welsavo.frag.productdetail;

import android.app.Activity;
import android.support.v4.app.FragmentManager;

import com.welsavo.entities.ExepProductVo;
import com.welsavo.net.ReqResult;
import com.welsavo.net.product.TicketProductRequest;
import com.welsavo.util.ToastUtils;

class ProductInfoCallback extends TicketProductRequest {
	final ProductDetailFragment2 fragment;

	public ProductInfoCallback(ProductDetailFragment2 fragment, FragmentManager fm, Activity activity) {
		super(fm, activity);
		this.fragment = fragment;
	}

	@Override
	protected void handleSuccess(FragmentManager fm, Activity activity, ReqResult<ExepProductVo> result) {
		if ("0000".equals(result.code)) {
			fragment.product = result.results;
			fragment.bindProduct();
		} else {
			ToastUtils.showToast(result.mes);
		}
	}
	@Override
	public void onRequestFinish() {
		super.onRequestFinish();
		// Ends the pull layout's refresh once this request finishes, after the base class's own
		// finish handling.
		fragment.pullLayout.finishRefresh();
	}
}
