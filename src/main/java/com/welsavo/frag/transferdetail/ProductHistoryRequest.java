/*
 * Product detail request bound to a ProductHistoryFragment. A success response with code "0000"
 * stores its results in the fragment and calls sendResults; any other code shows the server
 * message. When the request finishes, the fragment's list view is released from its pull state.
 */
package com.welsavo.frag.transferdetail;

import android.app.Activity;
import android.support.v4.app.FragmentManager;

import com.welsavo.entities.ProductHistoryVo;
import com.welsavo.net.ReqResult;
import com.welsavo.net.product.ProductDetailRequest;
import com.welsavo.util.ToastUtils;

/**
 * File: ProductHistoryRequest.java
 */
class ProductHistoryRequest extends ProductDetailRequest {

	final ProductHistoryFragment holder;

	public ProductHistoryRequest(ProductHistoryFragment holder,
			FragmentManager fm, Activity activity) {
		super(fm, activity);
		this.holder = holder;
	}

	@Override
	protected void handleSuccess(FragmentManager fm, Activity activity,
			ReqResult<ProductHistoryVo> response) {

		if ("0000".equals(response.code)) {
			holder.result = response.results;
			holder.sendResults();
		} else {
			ToastUtils.showToast(response.mes);
		}

	}

	@Override
	public void onRequestFinish() {
		super.onRequestFinish();
		holder.listView.onPullRelease();
	}

}
