/*
 * Fetches sent-gift history for a SentRedGiftFragment. A result with code "0000" stores results in
 * historyVo and calls updateList; any other code shows the server message as a toast.
 */
package com.welsavo.frag.redgift;

import android.app.Activity;
import android.support.v4.app.FragmentManager;

import com.welsavo.entities.RedGiftMyGiveHistoryVo;
import com.welsavo.net.ReqResult;
import com.welsavo.net.redgift.GiveRedGiftHistoryRequest;
import com.welsavo.util.ToastUtils;

class GiveHistoryRequest extends GiveRedGiftHistoryRequest {
	final SentRedGiftFragment fragment;

	public GiveHistoryRequest(SentRedGiftFragment fragment,
			FragmentManager fm, Activity ctx) {
		super(fm, ctx);
		this.fragment = fragment;
	}

	/**
	 * Retry is switched off for this request.
	 */
	@Override
	protected boolean canRetry(FragmentManager fm, Activity ctx) {
		return false;
	}

	@Override
	protected void handleSuccess(FragmentManager fm, Activity ctx,
			ReqResult<RedGiftMyGiveHistoryVo> result) {
		if ("0000".equals(result.code)) {

			fragment.historyVo = result.results;
			fragment.updateList();

		} else {
			ToastUtils.showToast(result.mes);
		}
	}

	@Override
	public void onRequestFinish() {
		// Releases the list's pull indicator once the request completes, so the spinner stops
		// whether or not data was bound.
		super.onRequestFinish();
		fragment.listView.onPullRelease();
	}
}
