package com.welsavo.frag;

import android.app.Activity;
import android.support.v4.app.FragmentManager;

import com.lidroid.xutils.exception.HttpException;
import com.welsavo.entities.PaywdVo;
import com.welsavo.net.ReqResult;
import com.welsavo.net.paypwd.SendCommonMobileCodeRequest;
import com.welsavo.util.ToastUtils;

class VerifyPayPasswordRequest extends SendCommonMobileCodeRequest {
		
	final BankCardFragment fragment;
	
	VerifyPayPasswordRequest(BankCardFragment fragment, FragmentManager fm, Activity act, String msg) {
		super(fm, act, msg);
		this.fragment = fragment;
	}

	@Override
	protected void handleSuccess(
			FragmentManager fm,
			Activity act,
			ReqResult<PaywdVo> result) {
		// Only "0000" marks the code as sent and starts the countdown. Any other code just shows the
		// message.
		if ("0000".equals(result.code)) {
		    ToastUtils.showToast(result.mes);
			fragment.codeCountdown.startCountdown(true);
	    } else {
			ToastUtils.showToast(result.mes);
		
		}
	}
	
	@Override
	public void handleError(HttpException error, String msg) {
		// A network failure stops the countdown and enables the button again.
		super.handleError(error, msg);
		fragment.codeCountdown.stopCountdown();
	}
}
