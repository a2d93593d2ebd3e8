/*
 * Passes the reply to the first withdraw step on to the form's callback, always with flag 0. On
 * code 0000 it passes the reply data. Otherwise it passes null, so the callback must cope with
 * missing data, and it also shows the server message. The callback is skipped when it is unset.
 */
package com.welsavo.frag.withdraw;

import android.app.Activity;
import android.support.v4.app.FragmentManager;

import com.welsavo.entities.withdraw.VoStep1;
import com.welsavo.net.ReqResult;
import com.welsavo.util.ToastUtils;

/**
 * 提现第一步的请求回调
 */
class Step1Request extends WithdrawStep1Request {
	final WithdrawFormFragment presenter;
	
	Step1Request(WithdrawFormFragment presenter, FragmentManager fm, Activity activity) {
		super(fm, activity);
		this.presenter = presenter;
	}

	@Override
	protected void handleSuccess(FragmentManager fm, Activity activity, ReqResult<VoStep1> result) {
		if ("0000".equals(result.code)) {
			if (presenter.callback != null) {
				presenter.callback.onStep1Success(0, result.results);
			}
		} else {
			if (presenter.callback != null) {
				presenter.callback.onStep1Success(0, null);
			}
			ToastUtils.showToast(result.mes);
		}
	}
}
