/*
 * Receives the detail-page reply for a RedGiftDetailFragment. Code 0000 stores the page data on
 * the fragment and calls updateList; other codes toast the message.
 */
package com.welsavo.frag.redgift;

import android.app.Activity;
import android.support.v4.app.FragmentManager;

import com.welsavo.entities.RedGiftMyGiveDetailVo;
import com.welsavo.net.ReqResult;
import com.welsavo.net.redgift.GiveRedGiftDetailRequest;
import com.welsavo.util.ToastUtils;

class RedGiftDetailCallback extends GiveRedGiftDetailRequest {

	final RedGiftDetailFragment parent;
	
	public RedGiftDetailCallback(RedGiftDetailFragment parent, FragmentManager fm,
			Activity activity) {
		super(fm, activity);
		this.parent=parent;
	}
	
	@Override
	public void onRequestFinish() {
		super.onRequestFinish();
		// Runs on success and failure alike, so the pull-to-refresh header is always released.
		parent.listView.onPullRelease();
	}
	
	@Override
	protected void handleSuccess(FragmentManager fm, Activity activity,
			final ReqResult<RedGiftMyGiveDetailVo> result) {
		super.handleSuccess(fm, activity, result);
		// 发出的红包详情 0000 * 公共返回码
		if ("0000".equals(result.code)) {
			parent.detailVo = result.results;
			parent.updateList();
		} else {
			ToastUtils.showToast(result.mes);
		}
	}
}
