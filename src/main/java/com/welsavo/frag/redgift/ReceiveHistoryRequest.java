/*
 * Fetches received-gift history for a ReceivedGiftFragment. A "0000" result stores results in
 * history and calls bindData; any other code shows the message as a toast. Retry is disabled, and
 * on finish the list's pull indicator is released.
 */
package com.welsavo.frag.redgift;

import android.app.Activity;
import android.support.v4.app.FragmentManager;

import com.welsavo.entities.RedGiftMyReceiveHistoryVo;
import com.welsavo.net.ReqResult;
import com.welsavo.net.redgift.ReceiveRedGiftHistoryRequest;
import com.welsavo.util.ToastUtils;

class ReceiveHistoryRequest extends ReceiveRedGiftHistoryRequest {
	final ReceivedGiftFragment fragment;
	public ReceiveHistoryRequest(ReceivedGiftFragment fragment,FragmentManager fm, Activity ctx) {
		super(fm, ctx);
		this.fragment = fragment;
	}

	@Override
	protected boolean canRetry(FragmentManager fm, Activity ctx) {
		return false;
	}

	@Override
	protected void handleSuccess(FragmentManager fm, Activity ctx,
			ReqResult<RedGiftMyReceiveHistoryVo> result) {
		if ("0000".equals(result.code)) {
			fragment.history = result.results;
			fragment.bindData();
		} else {
			ToastUtils.showToast(result.mes);
		}
	}

	@Override
	public void onRequestFinish() {
		super.onRequestFinish();
		fragment.listView.onPullRelease();
	}
}
