/*
 * Turns Umeng share events into toasts: onStart toasts when sending begins. onComplete toasts
 * success for eCode 200 and failure for any other code, but gives QQ and SMS shares no result
 * toast.
 */
package com.welsavo.frag.redgift;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeEntity;
import com.umeng.socialize.controller.listener.SocializeListeners.SnsPostListener;
import com.welsavo.util.ToastUtils;

class ShareResultListener implements SnsPostListener {
	final ActivityRedGift activity;

	ShareResultListener(ActivityRedGift activity) {
		this.activity = activity;
	}

	@Override
	public void onComplete(SHARE_MEDIA platform, int eCode,
			SocializeEntity entity) {
		if( platform == SHARE_MEDIA.QQ||platform == SHARE_MEDIA.SMS){
			return;
		}
		if (eCode == 200) {
			ToastUtils.showToast("发送成功");
		} else {
			ToastUtils.showToast("发送失败");
		}
	}

	@Override
	public void onStart() {
		ToastUtils.showToast("开始发送");
	}
}
