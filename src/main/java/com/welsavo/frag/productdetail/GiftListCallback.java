/*
 * Handles the reply to the gift list request. On code "0000" it stores the returned list on the
 * fragment and shows it; otherwise it puts the server message in the tip area, hides the arrow,
 * disables submit and toasts the message.
 */
package com.welsavo.frag.productdetail;

import android.app.Activity;
import android.support.v4.app.FragmentManager;
import android.view.View;

import com.welsavo.entities.ExepGiftListInfo;
import com.welsavo.net.ReqResult;
import com.welsavo.net.product.TicketListRequest;
import com.welsavo.util.SpanUtils;
import com.welsavo.util.ToastUtils;

import java.util.ArrayList;

class GiftListCallback extends TicketListRequest {
	final ProductDetailFragment2 fragment;

	public GiftListCallback(ProductDetailFragment2 fragment, FragmentManager fm, Activity activity) {
		super(fm, activity);
		this.fragment = fragment;
	}
	
	@Override
	protected void handleSuccess(FragmentManager fm, Activity activity, ReqResult<ArrayList<ExepGiftListInfo>> result) {
		if ("0000".equals(result.code)) {
			fragment.giftList = result.results;
			fragment.showGifts();
		} else {
			// The span covers the whole message, from 0 to its length, at size 20.
			fragment.tvTip.setText(SpanUtils.setAbsoluteSizeChecked(fragment.getActivity(), result.mes, 0,
					result.mes.length(), 20));

			fragment.layoutContent.setVisibility(View.VISIBLE);
			fragment.ivIcon.setVisibility(View.INVISIBLE);
			fragment.btnSubmit.setEnabled(false);
			ToastUtils.showToast(result.mes);
		}
	}
}
