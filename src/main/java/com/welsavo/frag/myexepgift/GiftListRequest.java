/*
 * Fetches one page of gift vouchers through MyTicketRequest and hands the outcome to the fragment.
 * A result code of "0000" stores the results and refreshes the view. Any other code toasts the
 * server message and leaves giftData as it was.
 */
package com.welsavo.frag.myexepgift;

import android.app.Activity;
import android.support.v4.app.FragmentManager;

import com.welsavo.entities.ExepMyGiftVo;
import com.welsavo.net.ReqResult;
import com.welsavo.net.product.MyTicketRequest;
import com.welsavo.util.ToastUtils;

class GiftListRequest extends MyTicketRequest {

	final GiftListFragment fragment;

	public GiftListRequest(GiftListFragment fragment, FragmentManager fm, Activity activiy) {
		super(fm, activiy);
		this.fragment = fragment;
	}

	@Override protected void handleSuccess(FragmentManager fragmentManager, Activity activity, ReqResult<ExepMyGiftVo> result) {
		if ("0000".equals(result.code)) {
			fragment.giftData = result.results;
			fragment.refreshView();
		} else {
			ToastUtils.showToast(result.mes);
		}
	}

	/**
	 * Releases the list's pull state whenever the base class reports the request finished,
	 * whichever path handleSuccess took.
	 */
	@Override public void onRequestFinish() {
		super.onRequestFinish();
		fragment.listView.onPullRelease();
	}
}
