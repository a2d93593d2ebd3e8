/*
 * Submits the text typed into a FeedBack screen. On reply code "0000", it shows a "submitted
 * successfully" toast and closes that screen with the backward transition; other codes take no
 * action here.
 */
package com.welsavo;

import android.app.Activity;
import android.support.v4.app.FragmentManager;

import com.welsavo.frag.set.FeedBackRequest;
import com.welsavo.net.ReqResult;
import com.welsavo.util.ActivityUtils;
import com.welsavo.util.ToastUtils;

class FeedBackSubmitHandler extends FeedBackRequest {
	final FeedBack feedBack;
	
	public FeedBackSubmitHandler(FeedBack feedBack, FragmentManager fm, Activity activity) {
		super(fm, activity);
		this.feedBack = feedBack;
	}
	
	@Override
	protected String getContent() {
		return feedBack.et_feedback.getText().toString().trim();
	}

	@Override
	protected void handleSuccess(FragmentManager fm, Activity activity, ReqResult<String> result) {
		if ("0000".equals(result.code)) {
			ToastUtils.showToast("提交成功");
			ActivityUtils.finishActivityBackward(feedBack);
		}
	}
}
