/*
 * Requests an SMS code for the second withdraw step and drives that screen's countdown button from
 * the reply. Code 0000 starts the countdown. Code 0007 stops it and shows the message. Any other
 * code only shows the message. An HTTP error stops the countdown after the base handler has run.
 */
package com.welsavo.frag.withdraw;

import android.app.Activity;
import android.support.v4.app.FragmentManager;

import com.lidroid.xutils.exception.HttpException;
import com.welsavo.entities.usercenter.NetRNAStep1Obj;
import com.welsavo.net.ReqResult;
import com.welsavo.net.account2.SendMobileCodeRequest;
import com.welsavo.util.ToastUtils;

/**
 * 请求发送短信验证码；
 * 成功后开始倒计时，返回0007或请求失败时停止倒计时
 */
class CheckStatusRequest extends SendMobileCodeRequest {

	final WithdrawStep2Fragment fragment;
	
	CheckStatusRequest(WithdrawStep2Fragment fragment, FragmentManager fm, Activity activity) {
		super(fm, activity);
		this.fragment = fragment;
	}
	
	@Override
	protected void handleSuccess(FragmentManager fm, Activity activity, ReqResult<NetRNAStep1Obj> result) {
		if ("0000".equals(result.code)) {
			fragment.countdownHelper.startCountdown(true);
		} else if ("0007".equals(result.code)) {
			fragment.countdownHelper.stopCountdown();
			ToastUtils.showToast(result.mes);
		} else {
			// Unlike the 0007 branch, this one leaves the countdown as it is.
			ToastUtils.showToast(result.mes);
		}
	}
	
	@Override
	public void handleError(HttpException error, String msg) {
		super.handleError(error, msg);
		fragment.countdownHelper.stopCountdown();
	}
}
